package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports adding as 1121, praising as 1126 and loading as 1122.
 */
public interface SettingsApi {

    /**
     * 添加影片评论
     * @param paramsMap 参数
     */
    public void addComment(HashMap paramsMap);

    /**
     * 添加点赞数
     * @param paramsMap 参数
     */
    public void praiseComment(HashMap paramsMap);

    /**
     * 获取影片的评论列表
     * @param paramsMap 参数
     */
    public void loadComments(HashMap paramsMap);
}
