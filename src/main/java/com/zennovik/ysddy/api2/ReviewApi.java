package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call, and the reply content travels in the raw map.
 */
public interface ReviewApi {


    /**
     * 回复短信
     * @param paramsMap 参数
     */
    public void replyMail(HashMap paramsMap);
}
