package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports a load as code 1015 and a save as code 1016.
 */
public interface TagApi {

    /**
     * 标签列表
     * @param paramsMap 参数
     */
    public void loadTags(HashMap paramsMap);

    /**
     * 保存标签
     * @param paramsMap 参数
     */
    public void saveTags(HashMap paramsMap);

}
