package com.zennovik.ysddy.presenter;

public interface LifecycleCallback {
    void onLoad();
    void onRefresh();
    void onDestroy();
}
