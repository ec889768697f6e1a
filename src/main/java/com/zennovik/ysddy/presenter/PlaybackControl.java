/*
 * Declares loading, reloading and showing the user, and a login check.
 */
package com.zennovik.ysddy.presenter;

public interface PlaybackControl {
    void loadUser();

    void reloadUser();

    void showUser();

    boolean isLoggedIn();
}
