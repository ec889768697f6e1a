package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Loading the score and the action stats are separate calls that take raw maps.
 */
public interface CouponApi {

    /**
     * 积分信息
     * @param params
     */
    public void loadScore(HashMap params);

    /**
     * 获取用户积分详情
     * @param params
     */
    public void loadActionStats(HashMap params);
}
