package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports the two codes sent and the reset as codes 2000, 2001 and 2002, and a
 * phone registration as code 2004.
 */
public interface CommentApi {

    /**
     * 注册-发送验证码
     * @param paramsMap 参数
     */
    public void sendRegisterCode(HashMap paramsMap);

    /**
     * 发送重置密码验证码
     * @param paramsMap 参数
     */
    public void sendResetPasswordCode(HashMap paramsMap);

    /**
     * 重置密码
     * @param paramsMap 参数
     */
    public void resetPassword(HashMap paramsMap);

    /**
     * 手机端账号注册
     * @param paramsMap 参数
     */
    public void registerByPhone(HashMap paramsMap);
}
