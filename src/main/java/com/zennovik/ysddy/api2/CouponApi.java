package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Claiming and listing coupons are separate calls that take raw maps.
 */
public interface CouponApi {

    /**
     * 领取优惠券
     * @param params
     */
    public void claimCoupon(HashMap params);

    /**
     * 优惠券列表
     * @param params
     */
    public void listCoupons(HashMap params);
}
