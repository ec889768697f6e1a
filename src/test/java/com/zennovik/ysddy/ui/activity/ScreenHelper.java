/*
 * Helpers shared by the screen tests, all working through Robolectric on the main looper. Views
 * that load asynchronously are reached through shown, which polls with Backend.waitFor until the
 * view exists and a caller's condition holds, then looks the view up again to return it. Clicks
 * idle the main looper afterwards so that posted work runs before the next step. Started
 * activities are taken from Robolectric's queue of started intents and built into new activities.
 * call runs one ApiClient request outside any screen and waits until its result arrives.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

/**
 * Works the screens of these tests: waits for a view that the loading placeholder may still hide,
 * reads texts, clicks, follows to the screen an activity started, works tab screens, checks a
 * reused row's badge, takes the device off the network, and makes one ApiClient call as another
 * user of the app would make it.
 */
final class ScreenHelper {
    /**
     * No instances; every member is static.
     */
    private ScreenHelper() {
    }

    /** The view with this id once it is on screen and ready holds (loading takes views off the screen). */
    static <T extends View> T shown(Activity activity, int id, Predicate<T> ready) {
        // Searches the whole window from the decor view, so views inside fragments are found too.
        return shown(activity.getWindow().getDecorView(), id, ready);
    }

    /** The same under a root view, such as a fragment's. */
    static <T extends View> T shown(View root, int id, Predicate<T> ready) {
        // findViewById returns null while the view is not on screen, so the null check comes first
        // and ready is never handed null.
        assertTrue(Backend.waitFor(() -> {
            T view = root.findViewById(id);
            return view != null && ready.test(view);
        }));
        // The view is looked up again after the wait, because the one found inside the lambda
        // cannot be returned from it.
        return root.findViewById(id);
    }

    /** One ApiClient call, waited for. */
    static Result call(BiConsumer<ApiClient, ResponseCallback> request) {
        // A one-element array lets the anonymous callback store the reply where the enclosing
        // method can read it.
        final Result[] reply = new Result[1];
        request.accept(ApiClient.getInstance(RuntimeEnvironment.getApplication()), new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // Assumes the success payload is a Result; any other type throws
                // ClassCastException here.
                reply[0] = (Result) result;
            }

            @Override
            public void onFailure(Object error) {
            }
        });
        assertTrue(Backend.waitFor(() -> reply[0] != null));
        return reply[0];
    }

    /** The text of a TextView. */
    static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The text of the TextView with this id inside view. */
    static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    /** The text of the TextView with this id on the activity's screen. */
    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The text of the TextView with this id, "" while loading keeps it off the screen. */
    static String textOrEmpty(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returns "" when the view is absent instead of failing on null.
        return view == null ? "" : text(view);
    }

    /** Clicks and lets the main looper run, so that ButterKnife takes the next click too. */
    static void click(View view) {
        view.performClick();
        // idle runs the tasks already due on the main looper without moving the clock, so delayed
        // tasks such as a countdown's next tick stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that from started last, after checking that it is clazz. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> clazz) {
        // getNextStartedActivity removes the intent from the queue, so a second follow from the
        // same activity gets the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, intent is null and this line throws NullPointerException.
        assertEquals(clazz.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clazz, intent).setup();
    }

    /** Opens a tab screen on the tab that the home screen's "more" passes as tabId. */
    static <T extends Activity> T openTab(Class<T> clazz, int tabId) {
        // The tab is passed as the int extra "tabId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clazz).putExtra("tabId", tabId);
        return Robolectric.buildActivity(clazz, intent).setup().get();
    }

    /** The current tab's list or grid with this id once it holds count items. */
    static <T extends AbsListView> T listOf(Activity activity, int id, int count) {
        // Waits for an exact count, so a list that loads more items than count never matches.
        return shown(activity, id, (T list) -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    /** A verified user's row view, reused for an unverified user as scrolling does, loses its badge. */
    static void assertBadgeFollowsReusedRow(ListView list) {
        // An index stays -1 when no item of that kind exists, so the list must hold at least one
        // verified and one unverified user.
        int verified = -1;
        int plain = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // When several users match, the last index of each kind is the one kept.
            if (((User) list.getAdapter().getItem(i)).getIs_bigv() == 1) verified = i; else plain = i;
        }
        // Inflates a fresh row for the verified user (convertView null); its badge must show.
        View row = list.getAdapter().getView(verified, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivIsVdir).getVisibility());
        // Passing that row as convertView for the unverified user makes the adapter rebind a
        // recycled view, as scrolling does, and the badge must be hidden again.
        assertEquals(View.GONE, list.getAdapter().getView(plain, row, list).findViewById(R.id.ivIsVdir).getVisibility());
    }

    /** What the user's pull does: the current tab's SwipyRefreshLayout calls its listener. */
    static void pull(FragmentActivity activity, SwipyRefreshLayoutDirection direction) {
        ((SwipyRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().findFragmentById(R.id.content))
                .onRefresh(direction);
    }

    /** Takes the device off the network, or puts it on a connected Wi-Fi network. */
    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what ConnectivityManager reports when offline; online installs
        // a connected Wi-Fi NetworkInfo.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
