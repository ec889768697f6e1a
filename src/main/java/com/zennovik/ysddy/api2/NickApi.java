package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call that takes a raw map, with no direct return.
 */
public interface NickApi {

    /**
     * 获取用户积分和等级相关的信息
     * @param paramsMap  参数
     */
    public void loadActiveStats(HashMap paramsMap);


}
