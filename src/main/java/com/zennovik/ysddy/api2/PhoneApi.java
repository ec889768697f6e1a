package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call, so its outcome can only come back through the implementer.
 */
public interface PhoneApi {

    /**
     * 获取兑换记录
     * @param paramsMap 参数
     */
    public void loadExchangeLog(HashMap paramsMap);

}
