/*
 * Read-only points holder with no setters, filled by reflective JSON parsing.
 */
package com.zennovik.ysddy.bean;

/**
 * A user's points. total and available are ints and read 0 when never set.
 */
public class Score {

    private int total;
    private int available;

    public int getTotal() {
        return total;
    }

    public int getAvailable() {
        return available;
    }
}
