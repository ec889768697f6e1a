package com.zennovik.ysddy.presenter;

public interface ToggleControl {
    void enable();
    void disable();
}
