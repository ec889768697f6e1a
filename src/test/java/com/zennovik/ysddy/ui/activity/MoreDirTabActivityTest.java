/*
 * Runs MoreDirTabActivity through ScreenHelper. openTab starts it on a given tab, listOf waits for
 * lvDirList to reach a given size, and pull triggers a refresh. Every check reads lvDirList again
 * after a tab change or a pull. The failure test takes the server's port with its own socket that
 * drops every connection, restarts a BackendServer on that port, puts it into the rule and then
 * taps retry.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.assertBadgeFollowsReusedRow;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.listOf;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.openTab;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

/**
 * The director list tabs the home screen's "more" buttons open (tabId 0 hot, 1 new, 2 school),
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreDirTabActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void hotDirectorsArePagedAndOpenTheirPage() {
        // With these two directors added, the hot tab shows 8 rows and then 10 after a BOTTOM
        // pull.
        backend.server.state().addRows("{\"users\":[{\"id\":\"901\",\"nickname\":\"新人甲\",\"is_director\":1},"
                + "{\"id\":\"902\",\"nickname\":\"新人乙\",\"is_director\":1}]}");
        MoreDirTabActivity activity = openTab(MoreDirTabActivity.class, 0);
        listOf(activity, R.id.lvDirList, 8);
        pull(activity, SwipyRefreshLayoutDirection.BOTTOM);
        listOf(activity, R.id.lvDirList, 10);
        pull(activity, SwipyRefreshLayoutDirection.TOP);
        ListView list = listOf(activity, R.id.lvDirList, 8);
        assertBadgeFollowsReusedRow(list);

        list.getAdapter().getView(0, null, list).findViewById(R.id.rlytDirItem).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirInfoActivity.class.getName(), started.getComponent().getClassName());
        // The started intent carries the user id as a string. Adding "" makes the item's id a
        // string for the comparison.
        assertEquals(((User) list.getAdapter().getItem(0)).getUser_id() + "", started.getStringExtra("userId"));
    }

    @Test
    public void eachTabListsItsDirectors() {
        // tabId 2 opens the activity with the third tab already selected.
        MoreDirTabActivity activity = openTab(MoreDirTabActivity.class, 2);
        TabHost tabs = activity.findViewById(android.R.id.tabhost);
        assertEquals(2, tabs.getCurrentTab());
        ListView school = listOf(activity, R.id.lvDirList, 4);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            names.add(((User) school.getAdapter().getItem(i)).getNickname());
        }
        // The names are compared as a set, so the check does not depend on their order.
        assertEquals(new HashSet<>(Arrays.asList("林小舟", "何一", "苏青", "许安")), names);
        assertBadgeFollowsReusedRow(school);
        tabs.setCurrentTab(1); // what a tap on the tab does
        assertBadgeFollowsReusedRow(listOf(activity, R.id.lvDirList, 8));
        // Tab 3 has four rows, and the next assert pins which account comes first.
        tabs.setCurrentTab(3);
        ListView prize = listOf(activity, R.id.lvDirList, 4);
        assertEquals("陈远", ((User) prize.getAdapter().getItem(0)).getNickname());
        assertBadgeFollowsReusedRow(prize);
    }

    @Test
    public void aFailedLoadShowsRetryWhichReloads() throws Exception {
        MoreDirTabActivity activity = openTab(MoreDirTabActivity.class, 0);
        listOf(activity, R.id.lvDirList, 8);
        backend.server.stop();
        // The port stays taken but every connection is dropped: each request fails.
        ServerSocket dead = null;
        // Tries again while the stopped server still holds the port.
        while (dead == null) {
            try {
                dead = new ServerSocket(443, 50, InetAddress.getByName("127.0.0.1"));
            } catch (BindException e) {
                Thread.sleep(200);
            }
        }
        ServerSocket socket = dead;
        // A background thread accepts and closes each connection. Closing the socket ends the loop
        // through an IOException.
        new Thread(() -> {
            try {
                while (true) {
                    socket.accept().close();
                }
            } catch (IOException e) {
                // closed
            }
        }).start();
        pull(activity, SwipyRefreshLayoutDirection.TOP);
        // The error view appears once the refresh fails.
        assertTrue(Backend.waitFor(() -> activity.findViewById(R.id.message_info) != null));
        // Frees the port so the new server can bind it.
        socket.close();

        BackendServer restarted = null;
        // Keeps trying until the port is free again.
        while (restarted == null) {
            try {
                restarted = BackendServer.start(null, null, 443);
            } catch (BindException e) {
                Thread.sleep(200);
            }
        }
        // Put into the rule so later uses of backend.server refer to the running server.
        backend.server = restarted;
        ((View) activity.findViewById(R.id.message_info).getParent()).performClick();
        listOf(activity, R.id.lvDirList, 8);
    }
}
