/*
 * LitePal row for one watched film: movieId and name identify the film and time holds where
 * playback stopped. All three are set through the setters.
 */
package com.zennovik.ysddy.bean;

import org.litepal.crud.DataSupport;

/**
 * One locally stored play record, kept through LitePal and never sent to the backend. time is the
 * position reached, as "mm:ss" or "hh:mm:ss". The row id is LitePal's own.
 */
public class PlayHistory extends DataSupport {

    private String movieId;
    private String name;
    /**
     * Kept as text, so a resume position must be parsed back into seconds; for example, "01:05" is
     * 65.
     */
    private String time;

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
