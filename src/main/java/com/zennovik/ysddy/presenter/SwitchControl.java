package com.zennovik.ysddy.presenter;

public interface SwitchControl {
    void turnOff();
    void setChecked(boolean checked);
}
