package com.zennovik.ysddy.presenter;

public interface ErrorView {
    void showError(String message);
}
