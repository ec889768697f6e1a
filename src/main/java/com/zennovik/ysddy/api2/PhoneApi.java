package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call, so its outcome can only come back through the implementer.
 */
public interface PhoneApi {

    /**
     * 绑定手机
     * @param paramsMap 参数
     */
    public void bindPhone(HashMap paramsMap);

}
