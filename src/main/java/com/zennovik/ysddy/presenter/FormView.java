package com.zennovik.ysddy.presenter;

public interface FormView {
    void showFieldHint(String field);
    void saveField(String field, String value);
    void showFieldError(String error);
}
