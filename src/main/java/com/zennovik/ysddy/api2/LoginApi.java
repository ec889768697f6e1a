package com.zennovik.ysddy.api2;

import com.zennovik.ysddy.bean.LoginType;

import java.util.HashMap;

// 登陆API
public interface LoginApi {
    /**
     * Only this overload takes plain strings. loginAs and registerAs also take a LoginType.
     */
    public void loginWithPassword(String username, String password);
    public void loginByCode(HashMap paramsMap);
    public void loginAs(HashMap paramsMap, LoginType loginType);
    public void register(HashMap paramsMap);
    public void registerAs(HashMap paramsMap, LoginType type);

}
