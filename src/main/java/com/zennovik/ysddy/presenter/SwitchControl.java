/*
 * Declares a no-argument loadBigvDirs loader and a refreshing-state setter.
 */
package com.zennovik.ysddy.presenter;

public interface SwitchControl {
    void loadBigvDirs();
    void setRefreshing(boolean refreshing);
}
