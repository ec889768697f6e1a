/*
 * Static helpers over the system ConnectivityManager. Both public methods go through
 * activeNetwork, so a missing service and no active network are treated alike as offline.
 */
package com.zennovik.ysddy.netstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's connectivity.
 */
public class NetworkUtils {

    public enum NetworkState {
        NONE, WIFI, MOBILE, OTHER
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and getActiveNetworkInfo returns null when no network
        // is active; either way this method gives null.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static NetworkState getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is still connecting counts as NONE, matching what
        // isNetworkAvailable answers.
        if (info == null || !info.isConnected()) return NetworkState.NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NetworkState.WIFI;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return NetworkState.MOBILE;
        // Any other transport, such as Ethernet, is reported as OTHER.
        return NetworkState.OTHER;
    }
}
