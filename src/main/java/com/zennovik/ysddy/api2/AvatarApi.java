package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call, and the upload data travels inside the raw map.
 */
public interface AvatarApi {

    /**
     * 上传头像
     * @param paramsMap  参数
     */
    public void uploadAvatar(HashMap paramsMap);
}
