package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Both methods take raw parameter maps and return nothing directly.
 */
public interface AuthApi {

    /**
     * 获取用户信息
     * @param paramsMap  参数
     */
    public void loadUserInfo(HashMap paramsMap);

    /**
     * 更新用户信息
     * @param paramsMap  参数
     */
    public void updateUserInfo(HashMap paramsMap);
}
