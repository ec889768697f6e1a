package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.QQToken;

/**
 * Stand-in for the QQ SDK (a sign-in and share service that is not rebuilt here). It answers as for
 * a user who is not signed in: a login or a share reports an error to its listener, and the session
 * is never valid.
 */
public class Tencent {
    static final int NOT_SIGNED_IN = -1;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Drops every result and returns false, where the QQ SDK hands a login or share result to the
     * listener.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return notSignedIn(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notSignedIn(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notSignedIn(listener);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    /**
     * Stays false even after setAccessToken and setOpenId, whereas the QQ SDK reports a session as
     * valid once a token that has not expired is set.
     */
    public boolean isSessionValid() {
        return false;
    }

    public QQToken getQQToken() {
        return token;
    }

    public void releaseResource() {
    }

    static int notSignedIn(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(NOT_SIGNED_IN, "QQ is not signed in", null));
        }
        return NOT_SIGNED_IN;
    }
}
