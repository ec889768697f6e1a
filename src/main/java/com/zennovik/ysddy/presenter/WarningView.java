package com.zennovik.ysddy.presenter;

public interface WarningView {
    void showWarning(String message);
}
