/*
 * Offers show and append calls for the history, both taking raw Lists whose element type the
 * compiler does not check.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * 兑换记录 (ExchangeHistoryActivity; ExchangeHistoryPresenter)
 */
public interface ExchangeHistoryView extends LoadView {
    void showHistory(List exchangeHistories);

    void appendHistory(List exchangeHistories);
}
