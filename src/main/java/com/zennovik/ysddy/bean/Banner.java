/*
 * Read-only holder for one banner entry; having no setters, its fields are filled only by
 * reflective JSON parsing.
 */
package com.zennovik.ysddy.bean;

/**
 * One home-page banner. type 1 means data is a web address to open, type 2 means data is a movie
 * id; any other type makes the banner do nothing when tapped.
 */
public class Banner {

    private String pic_full;
    /**
     * A missing type reads 0, so that banner does nothing.
     */
    private int type;
    private String data;

    public String getPic_full() {
        return pic_full;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
