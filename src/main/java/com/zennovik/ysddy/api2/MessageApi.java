package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports a send as code 1119 and a read as code 1118.
 */
public interface MessageApi {
    /**
     * 发送消息
     * @param paramsMap
     */
    public void sendMessage(HashMap paramsMap);

    /**
     * 读取消息
     * @param paramsMap
     */
    public void readMessages(HashMap paramsMap);
}
