package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Films reach a list callback as a Result, with no result code.
 */
public interface FilmListApi {
    /**
     * 影片列表
     * @param paramsMap 参数
     */
    public void loadFilms(HashMap paramsMap);
}
