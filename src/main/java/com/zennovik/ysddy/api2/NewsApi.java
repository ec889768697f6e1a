package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * All four film list calls take raw maps and return void, including the two without parameter docs.
 */
public interface NewsApi {

    /**
     * 获取最热的影片汇列表
     * @param paramsMap
     */
    public void  loadHotFilms(HashMap paramsMap);

    /**
     * 获取大V影片列表
     */
    public void loadBigvFilms(HashMap paramsMap);

    /**
     * 获取最新的影片列表
     */
    public void loadNewFilms(HashMap paramsMap);

    /**
     * 获取最新的学院影片信息
     * @param paramsMap
     */
    public void loadNewSchoolFilms(HashMap paramsMap);
}
