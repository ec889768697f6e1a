/*
 * Declares unfollow and load operations for followed products and directors, plus a
 * refreshing-state setter.
 */
package com.zennovik.ysddy.presenter;

public interface CommentView {
    void unfollowProduct(String movieId);
    void unfollowDir(String userId);
    void setRefreshing(boolean refreshing);
    void loadFollowedProducts();
    void loadFollowedDirs();
}
