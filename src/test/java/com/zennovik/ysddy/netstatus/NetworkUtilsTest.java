/*
 * Sets the active network reported by Robolectric's ConnectivityManager and checks that
 * NetworkUtils' availability and state follow it: WIFI and MOBILE when connected, NONE when
 * disconnected or when there is no active network.
 */
package com.zennovik.ysddy.netstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Builds network info with subtype 0 and available true; the coarse state is CONNECTED only
     * for a CONNECTED detailed state and DISCONNECTED for any other.
     */
    private void setNetwork(NetworkInfo.DetailedState state, int type) {
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, type, 0, true,
                state == NetworkInfo.DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void stateFollowsTheActiveNetwork() {
        setNetwork(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI);
        assertTrue(NetworkUtils.isNetworkAvailable(context));
        assertEquals(NetworkUtils.NetworkState.WIFI, NetworkUtils.getNetworkState(context));

        setNetwork(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE);
        assertEquals(NetworkUtils.NetworkState.MOBILE, NetworkUtils.getNetworkState(context));

        // A disconnected wifi network still counts as NONE, so the type alone does not decide the
        // state.
        setNetwork(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI);
        assertFalse(NetworkUtils.isNetworkAvailable(context));
        assertEquals(NetworkUtils.NetworkState.NONE, NetworkUtils.getNetworkState(context));

        // Null stands for a device with no active network at all.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isNetworkAvailable(context));
        assertEquals(NetworkUtils.NetworkState.NONE, NetworkUtils.getNetworkState(context));
    }
}
