/*
 * Declares active-stats loading and access to a list of PlayHistory entries.
 */
package com.zennovik.ysddy.presenter;

import com.zennovik.ysddy.bean.PlayHistory;

import java.util.List;

public interface PlayHistoryView {
    void loadActiveStats();
    List<PlayHistory> getHistoryList();
}
