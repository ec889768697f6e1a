/*
 * Declares goods loading and exchanging goods by a goods id.
 */
package com.zennovik.ysddy.presenter;

public interface TextActionView {
    void exchangeGoods(String goodsId);
    void loadGoods();
}
