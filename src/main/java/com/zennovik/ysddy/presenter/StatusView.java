package com.zennovik.ysddy.presenter;

public interface StatusView {
    void showStatus(String status);
}
