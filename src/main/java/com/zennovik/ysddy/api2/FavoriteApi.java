package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports the hot directors as code 1116 and the hot films as code 1117.
 */
public interface FavoriteApi {

    /**
     * 获取热门搜索导演
     * @param paramsMap 参数
     */
    public void loadHotSearchDirectors(HashMap paramsMap);

    /**
     * 获取热门搜索电影
     * @param paramsMap 参数
     */
    public void loadHotSearchFilms(HashMap paramsMap);
}
