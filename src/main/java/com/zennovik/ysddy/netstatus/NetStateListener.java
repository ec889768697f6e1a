/*
 * Callback base class with two empty methods that subclasses override to react to connectivity
 * events.
 */
package com.zennovik.ysddy.netstatus;

public class NetStateListener {

    public void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    public void onNetworkDisconnected() {

    }

}
