/*
 * Declares a no-argument commenter loader and a refreshing-state setter.
 */
package com.zennovik.ysddy.presenter;

public interface VisibilityControl {
    void loadCommenters();
    void setRefreshing(boolean refreshing);
}
