package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The version check and the push token report are separate void calls that take raw maps.
 */
public interface TicketApi {

    /**
     * 获取android版本信息
     * @param paramsMap  参数
     */
    public void loadVersionInfo(HashMap paramsMap);

    /**
     * 保存android的推送token
     * @param paramsMap  参数
     */
    public void savePushToken(HashMap paramsMap);

}
