package com.zennovik.ysddy.presenter;

public interface NoticeView {
    void showNotice(String message);
}
