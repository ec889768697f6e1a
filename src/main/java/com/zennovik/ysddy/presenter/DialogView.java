/*
 * Declares one operation that loads a user profile by user id.
 */
package com.zennovik.ysddy.presenter;

public interface DialogView {
    void loadUserProfile(String userId);
}
