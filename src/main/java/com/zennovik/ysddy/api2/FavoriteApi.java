package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports an add as code 1116 and a remove as code 1117.
 */
public interface FavoriteApi {

    /**
     * 添加收藏
     * @param paramsMap 参数
     */
    public void addFavorite(HashMap paramsMap);

    /**
     * 移除收藏
     * @param paramsMap 参数
     */
    public void removeFavorite(HashMap paramsMap);
}
