package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Buying and refunding are separate void calls that take raw maps.
 */
public interface TicketApi {

    /**
     * 购买电影票
     * @param paramsMap  参数
     */
    public void buyTicket(HashMap paramsMap);

    /**
     * 退款电影票
     * @param paramsMap  参数
     */
    public void refundTicket(HashMap paramsMap);

}
