/*
 * Declares saving private settings from a User and loading them back.
 */
package com.zennovik.ysddy.presenter;

import com.zennovik.ysddy.bean.User;

public interface UserCallback {
    void savePrivateSettings(User user);

    void loadPrivateSettings();
}
