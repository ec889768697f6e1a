/*
 * Declares four no-argument director list loaders and a refreshing-state setter.
 */
package com.zennovik.ysddy.presenter;

public interface PanelControl {
    void loadDirs();
    void loadNewDirs();
    void loadPrizeDirs();
    void loadSchoolDirs();
    void setRefreshing(boolean refreshing);
}
