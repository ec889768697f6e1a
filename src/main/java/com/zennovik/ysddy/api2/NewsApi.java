package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * All four news calls take raw maps and return void, including the two without parameter docs.
 */
public interface NewsApi {

    /**
     * 资讯列表
     * @param paramsMap
     */
    public void  loadNews(HashMap paramsMap);

    /**
     * 资讯详情
     */
    public void loadNewsDetail(HashMap paramsMap);

    /**
     * 分享资讯
     */
    public void shareNews(HashMap paramsMap);

    /**
     * 收藏资讯
     * @param paramsMap
     */
    public void collectNews(HashMap paramsMap);
}
