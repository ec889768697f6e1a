/*
 * Adds one call, showUser, to LoadView's loading and message calls.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

/**
 * 通讯信息 (AddressActivity; ProfileEditPresenter)
 */
public interface AddressView extends LoadView {
    void showUser(User user);
}
