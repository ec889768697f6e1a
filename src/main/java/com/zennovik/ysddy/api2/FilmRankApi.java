package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The play history reaches a list callback as a Result, with no result code.
 */
public interface FilmRankApi {
    public void loadPlayHistory(HashMap paramsMap);
}
