package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports a film search as code 1119 and a director search as code 1118.
 */
public interface MessageApi {
    /**
     * 搜索电影
     * @param paramsMap
     */
    public void searchFilms(HashMap paramsMap);

    /**
     * 搜索导演
     * @param paramsMap
     */
    public void searchDirectors(HashMap paramsMap);
}
