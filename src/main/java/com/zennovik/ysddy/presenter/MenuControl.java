package com.zennovik.ysddy.presenter;

public interface MenuControl {
    void reset();
    void open();
    void close();
    void refresh();
    void setVisible(boolean visible);
}
