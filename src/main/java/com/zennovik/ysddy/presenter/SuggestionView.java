package com.zennovik.ysddy.presenter;

public interface SuggestionView {
    void showSuggestion(String query);
    void showSearchResult(String query);
}
