/*
 * Sets the push and auto-update switches and shows the version name the presenter reads.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

/**
 * Settings screen as SettingsPresenter sees it.
 */
public interface SettingView extends LoadView {
    void setAccessPushChecked(boolean checked);

    void setAutoUpdateChecked(boolean checked);

    void showVersion(String versionName);
}
