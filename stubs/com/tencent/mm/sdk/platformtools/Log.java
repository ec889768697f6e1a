package com.tencent.mm.sdk.platformtools;

/** Stand-in for the WeChat SDK's log helper: writes to Android's log. */
public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
