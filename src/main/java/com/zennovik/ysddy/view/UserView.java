/*
 * Shows the signed-in user or a logged-out state, a red-dot count, and lets the presenter trigger
 * reloading.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

/**
 * 我的 (MyActivity, MyFragment)
 */
public interface UserView extends LoadView {
    void showUser(User user);

    void showNotLoggedIn();

    void showRedDot(int count);

    void loadData();
}
