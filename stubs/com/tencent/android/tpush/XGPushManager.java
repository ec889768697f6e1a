package com.tencent.android.tpush;

import android.content.Context;

/** Stand-in for Tencent XG push, a push service that is not rebuilt here: registering does nothing. */
public class XGPushManager {
    public static void registerPush(Context context) {
    }

    public static void unregisterPush(Context context) {
    }
}
