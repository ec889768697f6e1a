package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The result goes to a raw list callback without any cast.
 */
public interface HistoryApi {
    /**
     * 加载历史
     * @param paramsMap
     */
    public void  loadHistory(HashMap paramsMap);
}
