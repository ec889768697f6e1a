/*
 * Reads phone, new password and verification code from the form, and reports a successful reset.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

/**
 * 重置密码界面 (ForgetPwdActivity)
 */
public interface ResetPasswordView extends LoadView {
    String getPhone();

    String getPassword();

    String getVcode();

    void onResetSuccess();
}
