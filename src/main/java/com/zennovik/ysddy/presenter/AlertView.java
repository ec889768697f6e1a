package com.zennovik.ysddy.presenter;

public interface AlertView {
    void showAlert(String message);
}
