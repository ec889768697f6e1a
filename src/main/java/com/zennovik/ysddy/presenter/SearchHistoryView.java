/*
 * Declares hot film and director loading, saving a search name, clearing history and reading the
 * stored SearchHistory list.
 */
package com.zennovik.ysddy.presenter;

import com.zennovik.ysddy.bean.SearchHistory;

import java.util.List;

public interface SearchHistoryView {
    void loadHotFilms();
    void saveHistory(String name);
    void loadHotDirs();
    void clearHistory();
    List<SearchHistory> getHistoryItems();
}
