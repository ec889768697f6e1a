/*
 * Holds one film comment, either parsed from a reply or built on the client through its setters.
 * id has no setter, so a comment built locally keeps a null id.
 */
package com.zennovik.ysddy.bean;

/**
 * One comment on a film. addtime is a long in seconds and praise_num an int, both 0 when never
 * set. content arrives URL-encoded.
 */
public class Comment {

    private String id;
    private String avatar_full;
    private String nickname;
    /**
     * setContent stores the text exactly as given and applies no encoding.
     */
    private String content;
    /**
     * Multiply by 1000 for millisecond APIs such as Date; for example, 1500000000 seconds becomes
     * 1500000000000 ms.
     */
    private long addtime;
    private int praise_num;
    /**
     * Client-only flag that hides the like control on a comment built locally. It is transient, so
     * Gson neither reads nor writes it.
     */
    private transient boolean praiseGone;

    public String getId() {
        return id;
    }

    public String getAvatar_full() {
        return avatar_full;
    }

    public void setAvatar_full(String avatar_full) {
        this.avatar_full = avatar_full;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public boolean isPraiseGone() {
        return praiseGone;
    }

    public void setPraiseGone(boolean praiseGone) {
        this.praiseGone = praiseGone;
    }
}
