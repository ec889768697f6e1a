package com.zennovik.ysddy.presenter;

public interface MessageView {
    void showMessage(String message);
    void onRefresh();
}
