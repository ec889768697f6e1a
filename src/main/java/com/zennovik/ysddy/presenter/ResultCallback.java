package com.zennovik.ysddy.presenter;

public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
