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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover_full() {
        return cover_full;
    }

    public void setCover_full(String cover_full) {
        this.cover_full = cover_full;
    }

    public User getDirector_detail() {
        return director_detail;
    }

    public void setDirector_detail(User director_detail) {
        this.director_detail = director_detail;
    }
}
