package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Film and cinema ratings are separate void calls that take raw maps.
 */
public interface RateApi {
    /**
     * 影片评分
     * @param paramsMap 参数
     */
    public void rateFilm(HashMap paramsMap);

    /**
     * 影院评分
     * @param paramsMap 参数
     */
    public void rateCinema(HashMap paramsMap);
}
