package com.zennovik.ysddy.presenter;

public interface PanelControl {
    void show3();
    void hide();
    void dismiss();
    void reset();
    void setEnabled(boolean enabled);
}
