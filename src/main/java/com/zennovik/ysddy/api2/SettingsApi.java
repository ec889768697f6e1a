package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports load as 1121, save as 1126 and reset as 1122.
 */
public interface SettingsApi {

    /**
     * 获取设置
     * @param paramsMap 参数
     */
    public void loadSettings(HashMap paramsMap);

    /**
     * 修改设置
     * @param paramsMap 参数
     */
    public void saveSettings(HashMap paramsMap);

    /**
     * 重置设置
     * @param paramsMap 参数
     */
    public void resetSettings(HashMap paramsMap);
}
