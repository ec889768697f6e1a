/*
 * Declares verification-code sending and password reset, both without arguments.
 */
package com.zennovik.ysddy.presenter;

public interface ToggleControl {
    void sendVerifyCode();
    void resetPassword();
}
