package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Sending a code and resetting the password are independent calls at this level.
 */
public interface PasswordApi {
    /**
     * 发送验证码
     * @param paramsMap 参数
     */
    public void sendCode(HashMap paramsMap);


    /**
     * 重置密码
     * @param paramsMap 参数
     */
    public void resetPassword(HashMap paramsMap);

}
