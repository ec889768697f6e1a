/*
 * Holds one user record as nine String fields, each with a getter and a setter and no other logic,
 * so every value is stored and returned exactly as it was set.
 */
package com.zennovik.ysddy.bean;

public class AttentionUser {

    /**
     * Null until setTarget_id is called, and nothing here checks or normalizes it; the same holds
     * for every other field in this class.
     */
    private String target_id;
    private String avatar_full;
    private String backpic_full;
    private String realname;
    private String constellation;
    private String good_field;
    /**
     * Counts such as praise_count and movie_count are kept as text, so a caller that needs a
     * number must parse it and handle null or non-numeric values itself.
     */
    private String praise_count;
    private String movie_count;
    /**
     * Kept as a String rather than a boolean; the values it may take are decided outside this
     * class.
     */
    private String is_attention_user;

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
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

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getGood_field() {
        return good_field;
    }

    public void setGood_field(String good_field) {
        this.good_field = good_field;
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

    public String getIs_attention_user() {
        return is_attention_user;
    }

    public void setIs_attention_user(String is_attention_user) {
        this.is_attention_user = is_attention_user;
    }
}
