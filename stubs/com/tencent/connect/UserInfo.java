package com.tencent.connect;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Stand-in for the QQ SDK's profile request: no user is signed in, so it reports an error. */
public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    /**
     * The error reaches the listener inside this call, whereas the QQ SDK answers later, after a
     * network request.
     */
    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not signed in", null));
    }
}
