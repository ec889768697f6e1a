package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call, and the report details travel in the raw map.
 */
public interface ReportApi {

    /**
     * 举报
     * @param paramsMap 参数
     */
    public void report(HashMap paramsMap);
}
