package com.zennovik.ysddy.presenter;

public interface PageController {
    void open();
    void pause();
    void resume();
    void close();
}
