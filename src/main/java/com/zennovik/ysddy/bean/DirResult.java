/*
 * Combines one user's profile strings with a list of Film objects under product_list; it has only
 * accessors, so nothing ties the list to user_id or to movie_count.
 */
package com.zennovik.ysddy.bean;

import java.util.List;

public class DirResult {

    private String user_id;
    private String realname;
    private String nickname;
    private String avatar_full;
    private String backpic_full;
    /**
     * Both counts are Strings, and movie_count is not computed from product_list, so the two can
     * disagree, for example "5" alongside a three-item list.
     */
    private String praise_count;
    private String movie_count;
    private List<Film> product_list;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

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

    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    public String getMovie_count() {
        return movie_count;
    }

    public void setMovie_count(String movie_count) {
        this.movie_count = movie_count;
    }

    public List<Film> getProduct_list() {
        return product_list;
    }

    /**
     * The list is stored by reference without copying and stays null if never set, so callers that
     * iterate getProduct_list should check for null.
     */
    public void setProduct_list(List<Film> product_list) {
        this.product_list = product_list;
    }
}
