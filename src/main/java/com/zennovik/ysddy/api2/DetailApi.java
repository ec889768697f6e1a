package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * These are four independent loads that each return void, so every result comes back through the
 * implementer's callback.
 */
public interface DetailApi {
    /**
     * 加载详情
     * @param paramsMap 参数
     */
    public void loadDirectorDetail(HashMap paramsMap);

    /**
     * 获取导演的帐号信息
     * @param paramsMap 参数
     */
    public void loadDirectorAccountStats(HashMap paramsMap);

    /**
     * 获取导演的获奖影片列表
     * @param paramsMap 参数
     */
    public void loadAwardFilms(HashMap paramsMap);

    /**
     * 获取导演作品排行
     * @param paramsMap 参数
     */
    public void loadDirectorFilmRank(HashMap paramsMap);
}
