/*
 * Tracks device connectivity in static state and passes each change on to registered listeners.
 * onReceive accepts the platform connectivity action or one app-defined action string, records
 * whether a network is available, stores the network state when connected, and then calls
 * notifyListeners. The connected flag, the state and the listener list are static and shared by
 * every receiver instance. So addListener and removeListener work without a receiver, and
 * isConnected reports the last broadcast seen, or false before any.
 */
package com.zennovik.ysddy.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.ArrayList;

public class NetStateReceiver extends BroadcastReceiver {

    private static final String TAG = NetStateReceiver.class.getSimpleName();
    private static BroadcastReceiver instance;

    private static boolean connected = false;
    private static NetworkUtils.NetworkState networkState;

    private static ArrayList<NetStateListener> listeners = new ArrayList<>();




    @Override
    public void onReceive(Context context, Intent intent) {
        instance = this;
        if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)
                || intent.getAction().equalsIgnoreCase("com.github.obsessive.library.net.conn.CONNECTIVITY_CHANGE")) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                Log.i(TAG, "<--- network disconnected --->");
                connected = false;
            } else {
                Log.i(TAG, "<--- network connected --->");
                connected = true;
                // networkState is only updated on connect, so after a disconnect it still holds the
                // last connected state.
                networkState = NetworkUtils.getNetworkState(context);
            }

            notifyListeners();
        }

    }

    public static boolean isConnected() {
        return connected;
    }

    private void notifyListeners() {

        // Each non-null listener gets one callback per broadcast: onNetworkChanged with the stored
        // state when connected, otherwise onNetworkDisconnected.
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                NetStateListener listener = listeners.get(i);
                if (listener != null) {
                    if (isConnected()) {
                        listener.onNetworkChanged(networkState);
                    } else {
                        listener.onNetworkDisconnected();
                    }
                }
            }
        }

    }



    public static void addListener(NetStateListener netListener) {
        // Duplicates and null are accepted; null entries are skipped when notifying.
        listeners.add(netListener);
    }

    /** Registers a receiver for the platform's connectivity broadcasts with the application. */
    public static void registerNetworkStateReceiver(Context context) {
        // Using the application context ties the receiver to the app rather than an activity; each
        // call registers a new instance, so two calls deliver every broadcast twice.
        context.getApplicationContext().registerReceiver(new NetStateReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void removeListener(NetStateListener netListener) {
        // ArrayList.remove(Object) drops only the first match, so a listener added twice is still
        // registered once afterwards.
        if (listeners != null && listeners.contains(netListener)) {
            listeners.remove(netListener);
        }
    }


}
