package com.zennovik.ysddy.presenter;

public interface ScreenControl {
    void onPlay();
    void onPause();
    void showLoading();
    void hideLoading();
    void showError();
    void setFullscreen(boolean fullscreen);
    boolean isFullscreen();
}
