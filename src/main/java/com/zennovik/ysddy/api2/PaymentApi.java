package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * These are four void calls that take raw maps, and none of them returns a payment state directly.
 */
public interface PaymentApi {
    /**
     * 发起支付
     * @param paramsMap 参数
     */
    public void pay(HashMap paramsMap);

    /**
     * 查询支付
     * @param paramsMap 参数
     */
    public void  queryPayment(HashMap paramsMap);

    /**
     * 取消支付
     * @param paramsMap 参数
     */
    public void  cancelPayment(HashMap paramsMap);

    /**
     * 支付回调
     * @param paramsMap 参数
     */
    public void payResult(HashMap paramsMap);
}
