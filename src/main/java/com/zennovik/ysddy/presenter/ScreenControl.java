/*
 * Declares push toggling, settings and version display, logout, auto-update switching and a login
 * check.
 */
package com.zennovik.ysddy.presenter;

public interface ScreenControl {
    void enablePush();
    void disablePush();
    void showSettings();
    void showVersion();
    void logout();
    void setAutoUpdate(boolean autoUpdate);
    boolean isLoggedIn();
}
