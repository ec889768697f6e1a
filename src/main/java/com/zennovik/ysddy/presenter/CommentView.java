package com.zennovik.ysddy.presenter;

public interface CommentView {
    void showHint(String hint);
    void setContent(String content);
    void setSendEnabled(boolean enabled);
    void hideKeyboard();
    void clear();
}
