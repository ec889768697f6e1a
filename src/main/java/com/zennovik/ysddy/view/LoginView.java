/*
 * Gives the login presenter the typed phone and password, and a way home.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

/**
 * 登录界面
 */
public interface LoginView extends LoadView {
    String getPhone();

    String getPassword();

    void goHome();
}
