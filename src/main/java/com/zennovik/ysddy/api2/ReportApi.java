package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call, and the paging parameters travel in the raw map.
 */
public interface ReportApi {

    /**
     * 获取大V导演
     * @param paramsMap 参数
     */
    public void loadBigvDirectors(HashMap paramsMap);
}
