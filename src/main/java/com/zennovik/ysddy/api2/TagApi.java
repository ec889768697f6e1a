package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports a save as code 1015 and a delete as code 1016.
 */
public interface TagApi {

    /**
     * 保存android的推送token
     * @param paramsMap 参数
     */
    public void savePushToken(HashMap paramsMap);

    /**
     * 删除android的推送token
     * @param paramsMap 参数
     */
    public void deletePushToken(HashMap paramsMap);

}
