package com.zennovik.ysddy.presenter;

public interface PagerControl {
    void load();

    void reset();
}
