package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports list, post and delete all as code 2000, and a like as code 2004.
 */
public interface CommentApi {

    /**
     * 评论列表
     * @param paramsMap 参数
     */
    public void listComments(HashMap paramsMap);

    /**
     * 发表评论
     * @param paramsMap 参数
     */
    public void postComment(HashMap paramsMap);

    /**
     * 删除评论
     * @param paramsMap 参数
     */
    public void deleteComment(HashMap paramsMap);

    /**
     * 评论点赞
     * @param paramsMap 参数
     */
    public void likeComment(HashMap paramsMap);
}
