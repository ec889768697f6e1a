/*
 * Declares verification-code sending and registration, both without arguments.
 */
package com.zennovik.ysddy.presenter;

public interface PagerControl {
    void sendVerifyCode();

    void register();
}
