package com.tencent.android.tpush;

import android.content.Context;

/** Stand-in for Tencent XG push's configuration: no device is registered, so there is no token. */
public class XGPushConfig {
    public static String getToken(Context context) {
        return "";
    }
}
