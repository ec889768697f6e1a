/*
 * Declares the single TV review detail request, whose result must come back through an
 * implementation's callback.
 */
package com.zennovik.ysddy.api2;

import java.util.HashMap;

public interface HistoryApi {
    /**
     * 获取点评详细信息
     * @param paramsMap
     */
    public void  loadTvReviewDetail(HashMap paramsMap);
}
