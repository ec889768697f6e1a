package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Each director list is a separate call, and the interface does not pair one with another.
 */
public interface ShowApi {
    /**
     * 获取热门导演
     * @param paramsMap 参数
     */
    public void  loadHotDirectors(HashMap paramsMap);

    /**
     * 获取新导演信息
     * @param paramsMap 参数
     */
    public void loadNewDirectors(HashMap paramsMap);

    /**
     * 获取入驻学院导演
     * @param paramsMap  参数
     */
    public void loadSchoolDirectors(HashMap paramsMap);

    /**
     * 获取获奖导演
     * @param paramsMap  参数
     */
    public void loadAwardDirectors(HashMap paramsMap);
}
