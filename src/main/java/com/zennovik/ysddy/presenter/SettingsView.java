package com.zennovik.ysddy.presenter;

public interface SettingsView {
    void showTitle(String title);
    void showSubtitle(String subtitle);
    void showLoading();
    void hideLoading();
    void showPair(String title, String subtitle);
    void setLoading(boolean loading);
}
