package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Both methods take raw maps, and their results come back only through the implementer.
 */
public interface AddressApi {

    /**
     * 地址列表
     * @param paramsMap 参数
     */
    public void loadAddress(HashMap paramsMap);

    /**
     * 保存地址
     * @param paramsMap 参数
     */
    public void saveAddress(HashMap paramsMap);

}
