package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Locking and releasing a seat are separate calls, and the interface does not pair one with the
 * other.
 */
public interface ShowApi {
    /**
     * 场次列表
     * @param paramsMap 参数
     */
    public void  loadShows(HashMap paramsMap);

    /**
     * 座位图
     * @param paramsMap 参数
     */
    public void loadSeats(HashMap paramsMap);

    /**
     * 锁座位
     * @param paramsMap  参数
     */
    public void lockSeat(HashMap paramsMap);

    /**
     * 释放座位
     * @param paramsMap  参数
     */
    public void releaseSeat(HashMap paramsMap);
}
