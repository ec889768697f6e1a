package com.zennovik.ysddy.presenter;

public interface VisibilityControl {
    void show2();
    void setVisible(boolean visible);
}
