package com.zennovik.ysddy.presenter;

public interface PanelControl {
    void loadDirs();
    void hide();
    void dismiss();
    void reset();
    void setEnabled(boolean enabled);
}
