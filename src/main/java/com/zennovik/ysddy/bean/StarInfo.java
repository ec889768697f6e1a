/*
 * Holds a profile made of text fields, a long addtime and a list of PlaySet entries, with
 * accessors and a toString that prints all of them.
 */
package com.zennovik.ysddy.bean;

import java.util.List;

public class StarInfo {

    private String nickname;
    private String avatar_full;
    private String backpic_full;
    private String job;
    private String constellation;
    /**
     * As a long, an unset value reads as 0, whereas Film keeps its addtime as a String.
     */
    private long addtime;
    private String star_way;
    private List<PlaySet> play_sets;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_full() {
        return avatar_full;
    }

    public void setAvatar_full(String avatar_full) {
        this.avatar_full = avatar_full;
    }

    public String getBackpic_full() {
        return backpic_full;
    }

    public void setBackpic_full(String backpic_full) {
        this.backpic_full = backpic_full;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public String getStar_way() {
        return star_way;
    }

    public void setStar_way(String star_way) {
        this.star_way = star_way;
    }

    public List<PlaySet> getPlay_sets() {
        return play_sets;
    }

    /**
     * Stores the given list reference without copying it, and getPlay_sets returns that same
     * reference.
     */
    public void setPlay_sets(List<PlaySet> play_sets) {
        this.play_sets = play_sets;
    }

    /**
     * Prints every field, with addtime unquoted because it is a number, for example addtime=0 when
     * it was never set. play_sets goes through List.toString, which calls each PlaySet's toString,
     * so the output depends on that class, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "StarInfo{" +
                "nickname='" + nickname + '\'' +
                ", avatar_full='" + avatar_full + '\'' +
                ", backpic_full='" + backpic_full + '\'' +
                ", job='" + job + '\'' +
                ", constellation='" + constellation + '\'' +
                ", addtime=" + addtime +
                ", star_way='" + star_way + '\'' +
                ", play_sets=" + play_sets +
                '}';
    }
}
