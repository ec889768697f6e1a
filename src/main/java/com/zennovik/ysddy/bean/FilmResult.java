/*
 * Read-only search hit filled by reflective JSON parsing. The nested director is a full User, and
 * only the User fields the reply carries are set.
 */
package com.zennovik.ysddy.bean;

/**
 * The film found by a search, with its director. director_detail is null when the reply has none.
 */
public class FilmResult {

    private String id;
    private String name;
    private String cover_full;
    private User director_detail;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover_full() {
        return cover_full;
    }

    public User getDirector_detail() {
        return director_detail;
    }
}
