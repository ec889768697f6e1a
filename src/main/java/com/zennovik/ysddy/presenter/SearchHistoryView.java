package com.zennovik.ysddy.presenter;

import com.zennovik.ysddy.bean.SearchHistory;

import java.util.List;

public interface SearchHistoryView {
    void clearHistory();
    void removeHistory(String historyId);
    void showEmpty();
    void refresh();
    List<SearchHistory> getHistoryItems();
}
