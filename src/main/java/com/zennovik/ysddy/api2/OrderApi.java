package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Every method returns void, and results come back through the implementation's callback under a
 * result code for each method. The three coupon and balance methods take String-to-String maps.
 * The others take raw maps, so any key or value type compiles.
 */
public interface OrderApi {

    /**
     * 查询订单列表
     * @param paramsMap  参数
     */
    public void queryOrders(HashMap paramsMap);

    /**
     * 创建订单
     * @param paramsMap  参数
     */
    public void createOrder(HashMap paramsMap);

    /**
     * 取消订单
     * @param paramsMap  参数
     */
    public void cancelOrder(HashMap paramsMap);

    /**
     * 支付订单
     * @param paramsMap  参数
     */
    public void payOrder(HashMap paramsMap);

    /**
     * 退款订单
     * @param paramsMap  参数
     */
    public void refundOrder(HashMap paramsMap);

    /**
     * 查询优惠券
     * @param code
     */
    void queryCoupons(HashMap<String, String> code);

    /**
     * 兑换优惠券
     * @param code
     */
    void redeemCoupon(HashMap<String, String> code);

    /**
     * 查询用户余额
     * @param code
     */
    void fetchBalance(HashMap<String, String> code);

}
