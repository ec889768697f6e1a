package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Both methods take raw parameter maps and return nothing directly.
 */
public interface AuthApi {

    /**
     * 登录
     * @param paramsMap  参数
     */
    public void login(HashMap paramsMap);

    /**
     * 退出登陆
     * @param paramsMap  参数
     */
    public void logout(HashMap paramsMap);
}
