package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports a load as code 2023 and a save as code 2024.
 */
public interface ProfileApi {

    /**
     * 获取用户私密设置
     * @param paramsMap  参数
     */
    public void loadPrivateSettings(HashMap paramsMap);

    /**
     * 保存用户私密设置
     * @param paramsMap  参数
     */
    public void savePrivateSettings(HashMap paramsMap);


}
