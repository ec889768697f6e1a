/*
 * Carries a movie id, a movie cid and a category for one tab, filled through one of three
 * constructors.
 */
package com.zennovik.ysddy.bean;

public class PlayerTabData {
    private String movieId;
    private String movieCid;
    private String category;
    /**
     * Sets only category, so getMovieId and getMovieCid return null for an instance built this way
     * until their setters are called.
     */
    public PlayerTabData(String category) {
        this.category = category;
    }
    /**
     * Leaves category null. No no-argument constructor exists, so every instance must come from
     * one of these three.
     */
    public PlayerTabData(String movieId, String movieCid) {
        this.movieId = movieId;
        this.movieCid = movieCid;
    }
    public PlayerTabData(String movieId, String movieCid, String category) {
        this.movieId = movieId;
        this.movieCid = movieCid;
        this.category = category;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getMovieCid() {
        return movieCid;
    }

    public void setMovieCid(String movieCid) {
        this.movieCid = movieCid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
