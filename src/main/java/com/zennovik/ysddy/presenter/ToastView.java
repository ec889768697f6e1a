package com.zennovik.ysddy.presenter;

public interface ToastView {
    void showToast(String message);
}
