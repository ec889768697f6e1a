/*
 * Declares a refreshing-state setter and a no-argument TV review loader.
 */
package com.zennovik.ysddy.presenter;

public interface LoadingIndicator {
    void setRefreshing(boolean refreshing);
    void loadTvReviews();
}
