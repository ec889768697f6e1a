package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports a save as code 2023 and a load as code 2024.
 */
public interface ProfileApi {

    /**
     * 保存资料
     * @param paramsMap  参数
     */
    public void saveProfile(HashMap paramsMap);

    /**
     * 加载资料
     * @param paramsMap  参数
     */
    public void loadProfile(HashMap paramsMap);


}
