package com.tencent.tauth;

/** Stand-in for the QQ SDK's result listener (a sign-in service that is not rebuilt here). */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
