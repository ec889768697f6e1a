/*
 * Read-only review holder filled by reflective JSON parsing. It carries the review's own name,
 * resume and cover together with a flattened copy of the film's fields under movie_ names, so one
 * reply is enough to draw both.
 */
package com.zennovik.ysddy.bean;

import java.util.List;

/**
 * A TV review with the film it reviews. Every field except play_sets is a String, the movie's play
 * and praise counts included. play_sets is null until set.
 */
public class TVComment {

    private String name;
    private String resume;
    private String cover_full;
    private String movie_cover_full;
    private String movie_id;
    private String movie_name;
    private String director_name;
    private String movie_actors;
    /**
     * movie_play_num and movie_praise_num are text: they can be shown as-is but must be parsed
     * before any arithmetic.
     */
    private String movie_play_num;
    private String movie_praise_num;
    /**
     * Check for null and for an empty list before taking a set.
     */
    private List<PlaySet> play_sets;

    public String getName() {
        return name;
    }

    public String getResume() {
        return resume;
    }

    public String getCover_full() {
        return cover_full;
    }

    public String getMovie_cover_full() {
        return movie_cover_full;
    }

    public String getMovie_id() {
        return movie_id;
    }

    public String getMovie_name() {
        return movie_name;
    }

    public String getDirector_name() {
        return director_name;
    }

    public String getMovie_actors() {
        return movie_actors;
    }

    public String getMovie_play_num() {
        return movie_play_num;
    }

    public String getMovie_praise_num() {
        return movie_praise_num;
    }

    public List<PlaySet> getPlay_sets() {
        return play_sets;
    }
}
