/*
 * Declares the login calls: phone login, loginAs and registerAs for a given LoginType, and
 * loadWxAccessToken, all taking maps. Only loadWxUserInfo takes its access token and openId as
 * plain strings.
 */
package com.zennovik.ysddy.api2;

import com.zennovik.ysddy.bean.LoginType;

import java.util.HashMap;

// 登陆API
public interface LoginApi {
    public void loadWxUserInfo(String accessToken, String openId);
    public void loginByPhone(HashMap paramsMap);
    public void loginAs(HashMap paramsMap, LoginType loginType);
    public void loadWxAccessToken(HashMap paramsMap);
    public void registerAs(HashMap paramsMap, LoginType type);

}
