package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call that takes a raw map, with no direct return.
 */
public interface NickApi {

    /**
     * 更新昵称
     * @param paramsMap  参数
     */
    public void updateNickname(HashMap paramsMap);


}
