package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * These are four void calls that take raw maps, and none of them returns its reply directly.
 */
public interface PaymentApi {
    /**
     * 获取关注的用户
     * @param paramsMap 参数
     */
    public void loadFollowedUsers(HashMap paramsMap);

    /**
     * 获取关注的影片
     * @param paramsMap 参数
     */
    public void  loadFollowedFilms(HashMap paramsMap);

    /**
     * 取消关注用户
     * @param paramsMap 参数
     */
    public void  unfollowUser(HashMap paramsMap);

    /**
     * 取消关注影片
     * @param paramsMap 参数
     */
    public void unfollowFilm(HashMap paramsMap);
}
