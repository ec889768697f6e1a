/*
 * Read-only film detail filled by reflective JSON parsing, with no setters. setnums and play_sets
 * describe the film's parts, and current_setnum picks one of them. The director is given as a name
 * and an avatar, not as a nested User.
 */
package com.zennovik.ysddy.bean;

import java.util.List;

/**
 * Film detail for the player. category, is_bigv and current_setnum are ints and addtime a long,
 * all 0 when never set; the other scalar fields are Strings. The two lists are null until set.
 */
public class VideoData {

    private String name;
    private String cover_full;
    private String canvassing;
    private String director;
    private String director_avatar;
    private String actors;
    private String resume;
    /**
     * category is an int and category_cn is separate text; both come from the reply and nothing
     * here ties them together.
     */
    private int category;
    private String category_cn;
    private String movie_cid;
    private String user_id;
    private int is_bigv;
    /**
     * Unix time in seconds.
     */
    private long addtime;
    /**
     * Reads 0 when never set. This class does not fix whether it counts from 0 or 1, so check
     * before using it as a list index.
     */
    private int current_setnum;
    private List<String> setnums;
    private List<PlaySet> play_sets;
    /**
     * is_praise_movie and is_attention_movie are for the signed-in user. Gson needs JSON true or
     * false here, not 0 or 1.
     */
    private boolean is_praise_movie;
    private boolean is_attention_movie;

    public String getName() {
        return name;
    }

    public String getCover_full() {
        return cover_full;
    }

    public String getCanvassing() {
        return canvassing;
    }

    public String getDirector() {
        return director;
    }

    public String getDirector_avatar() {
        return director_avatar;
    }

    public String getActors() {
        return actors;
    }

    public String getResume() {
        return resume;
    }

    public int getCategory() {
        return category;
    }

    public String getCategory_cn() {
        return category_cn;
    }

    public String getMovie_cid() {
        return movie_cid;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getIs_bigv() {
        return is_bigv;
    }

    public long getAddtime() {
        return addtime;
    }

    public int getCurrent_setnum() {
        return current_setnum;
    }

    public List<String> getSetnums() {
        return setnums;
    }

    public List<PlaySet> getPlay_sets() {
        return play_sets;
    }

    public boolean is_praise_movie() {
        return is_praise_movie;
    }

    public boolean is_attention_movie() {
        return is_attention_movie;
    }
}
