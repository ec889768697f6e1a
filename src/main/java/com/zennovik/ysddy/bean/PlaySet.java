/*
 * Read-only holder of one set's video address, filled by reflective JSON parsing.
 */
package com.zennovik.ysddy.bean;

/**
 * One playable set of a film. url is null or empty when the set has no video.
 */
public class PlaySet {

    private String url;

    public String getUrl() {
        return url;
    }
}
