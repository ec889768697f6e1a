/*
 * Pages the exchangeable goods into the list and can ask the user to complete their information.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.Goods;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * 积分兑换 (ExchangeActivity; GoodsListPresenter)
 */
public interface GoodsListView extends LoadView {
    void showGoods(List<Goods> goodses);

    void appendGoods(List<Goods> goodses);

    void showCompleteInfoDialog();
}
