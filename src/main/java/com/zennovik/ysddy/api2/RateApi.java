package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The user info and the unread mail count are separate void calls that take raw maps.
 */
public interface RateApi {
    /**
     * 获取用户信息
     * @param paramsMap 参数
     */
    public void loadUserInfo(HashMap paramsMap);

    /**
     * 获取未读信息数
     * @param paramsMap 参数
     */
    public void loadUnreadMailCount(HashMap paramsMap);
}
