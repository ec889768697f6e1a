package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * These are four independent loads that each return void, so every result comes back through the
 * implementer's callback.
 */
public interface DetailApi {
    /**
     * 加载详情
     * @param paramsMap 参数
     */
    public void loadDetail(HashMap paramsMap);

    /**
     * 加载影评
     * @param paramsMap 参数
     */
    public void loadComments(HashMap paramsMap);

    /**
     * 剧照
     * @param paramsMap 参数
     */
    public void loadPhotos(HashMap paramsMap);

    /**
     * 预告
     * @param paramsMap 参数
     */
    public void loadTrailers(HashMap paramsMap);
}
