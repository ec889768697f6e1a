/*
 * Wraps android.util.Log under the tag ysddy and checks the public enabled flag on every call, so
 * switching it takes effect at once. Debug, info and error methods plus a list dump share that
 * flag. debug, error(Object) and e are aliases of log, logError and error(String, Throwable).
 */
package com.zennovik.ysddy.util;

import android.util.Log;

import java.util.List;

/**
 * App-wide log helper over android.util.Log, under one tag. Nothing is written until YsddyApp
 * sets enabled.
 */
public class Logger {
    private static final String TAG = "ysddy";

    /**
     * Off by default; YsddyApp.onCreate turns it on.
     */
    public static boolean enabled = false;

    /**
     * Writes String.valueOf(msg) at debug level, so null and any object can be passed.
     */
    public static void log(Object msg) {
        if (enabled) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void debug(Object msg) {
        log(msg);
    }

    public static void info(String msg) {
        if (enabled) {
            // Takes a String rather than an Object, so callers convert other values first.
            Log.i(TAG, msg);
        }
    }

    /**
     * Writes String.valueOf(msg) at error level; a Throwable logs as its toString().
     */
    public static void logError(Object msg) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void error(Object msg) {
        logError(msg);
    }

    /**
     * Writes msg at error level with the stack trace of t.
     */
    public static void error(String msg, Throwable t) {
        if (enabled) {
            Log.e(TAG, msg, t);
        }
    }

    public static void e(String msg, Throwable t) {
        error(msg, t);
    }

    /**
     * Writes the size, then one line per item with its index.
     */
    public static void logList(List list) {
        if (enabled) {
            Log.d(TAG, "size=" + list.size());
            // For [a, b] this writes size=2, then 0: a and 1: b; items go through string
            // concatenation, so a null item prints as null.
            for (int i = 0; i < list.size(); i++) {
                Log.d(TAG, i + ": " + list.get(i));
            }
        }
    }
}
