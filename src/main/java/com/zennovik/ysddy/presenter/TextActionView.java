package com.zennovik.ysddy.presenter;

public interface TextActionView {
    void setText(String text);
    void clear();
}
