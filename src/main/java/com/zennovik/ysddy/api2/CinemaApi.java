/*
 * Declares three void loaders for a user's detail, score and action stats, each taking a raw
 * parameter map.
 */
package com.zennovik.ysddy.api2;

import java.util.HashMap;

public interface CinemaApi {
    public void loadUserDetail(HashMap paramsMap);
    public void loadScore(HashMap paramsMap);
    public void loadActionStats(HashMap paramsMap);
}
