/*
 * Hands the viewing history list to the screen in one call, without paging.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * 观影记录 (ViewHistoryFragment; UserFilmsPresenter)
 */
public interface HistoryView extends LoadView {
    void showHistory(List list);
}
