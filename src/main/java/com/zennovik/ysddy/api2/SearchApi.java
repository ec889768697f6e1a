package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports film search as 1105, user search as 1106 and clearing history as
 * 1107.
 */
public interface SearchApi {

    /**
     * 搜索影片
     * @param params
     */
    public void searchFilms(HashMap params);

    /**
     * 搜索用户
     * @param params
     */
    public void searchUsers(HashMap params);

    /**
     * 清空历史
     * @param params
     */
    public void clearSearch(HashMap params);
}
