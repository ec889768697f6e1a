package com.zennovik.ysddy.presenter;

public interface DialogView {
    void showDialog(String message);
}
