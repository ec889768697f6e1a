/*
 * Adds drawer setup and an update prompt built from a VersionInfo to LoadView's loading and
 * message calls.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.VersionInfo;
import com.zennovik.ysddy.view.callback.LoadView;

/**
 * Start-up callbacks of AppStartPresenter.
 */
public interface AppStartView extends LoadView {
    void setUpDrawer();

    void showUpdateDialog(VersionInfo versionInfo);
}
