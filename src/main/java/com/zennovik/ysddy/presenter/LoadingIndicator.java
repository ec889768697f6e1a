package com.zennovik.ysddy.presenter;

public interface LoadingIndicator {
    void setLoading(boolean loading);
    void dismiss();
}
