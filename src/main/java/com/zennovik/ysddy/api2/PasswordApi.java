package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Loading the goods and exchanging one are independent calls at this level.
 */
public interface PasswordApi {
    /**
     * 获取积分物品列表
     * @param paramsMap 参数
     */
    public void loadGoods(HashMap paramsMap);


    /**
     * 兑换商品
     * @param paramsMap 参数
     */
    public void exchangeGoods(HashMap paramsMap);

}
