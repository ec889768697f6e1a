package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The ranking reaches a list callback as a Result, with no result code.
 */
public interface FilmRankApi {
    public void loadFilmRank(HashMap paramsMap);
}
