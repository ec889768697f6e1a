package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Both methods take raw maps, and their results come back only through the implementer.
 */
public interface AddressApi {

    /**
     * 获取个人写真
     * @param paramsMap 参数
     */
    public void loadPhotos(HashMap paramsMap);

    /**
     * 删除个人写真
     * @param paramsMap 参数
     */
    public void deletePhoto(HashMap paramsMap);

}
