/*
 * Exposes the registration form's phone, password, code and agreement box, a progress dialog, and
 * the two success callbacks.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

/**
 * 注册界面
 */
public interface RegisterView extends LoadView {
    String getPhone();

    String getPassword();

    String getVerifyCode();

    boolean isAgreementChecked();

    void showProgressDialog(String message);

    void dismissProgressDialog();

    void onRegisterSuccess();

    void onVcodeSent();
}
