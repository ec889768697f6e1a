package com.zennovik.ysddy.presenter;

public interface ListController {
    void clear();
    void showError();
    void setRefreshing(boolean refreshing);
    void showEmpty();
    void loadMore();
    void loadFirstPage();
}
