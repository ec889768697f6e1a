/*
 * Declares one operation that loads followed users for a user id.
 */
package com.zennovik.ysddy.presenter;

public interface ToastView {
    void loadFollowedUsers(String userId);
}
