package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call, and the review content travels in the raw map.
 */
public interface ReviewApi {


    /**
     * 提交影评
     * @param paramsMap 参数
     */
    public void submitReview(HashMap paramsMap);
}
