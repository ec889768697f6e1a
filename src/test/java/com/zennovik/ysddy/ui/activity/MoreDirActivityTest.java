/*
 * Checks MoreDirActivity, opened with the title the home screen passes, against a server given six
 * extra big-V directors. The first page holds 8 rows, a BOTTOM pull brings the total to 10, and a
 * TOP pull reloads the first page. ScreenHelper.shown and Backend.waitFor poll because the list
 * fills asynchronously. A row click is followed to DirInfoActivity, and stopping the server shows
 * the error view.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The big-V director list the home screen's btnMoreVDir opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreDirActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void bigVDirectorsArePagedAndOpenTheirPage() {
        StringBuilder users = new StringBuilder();
        // Builds a JSON array of ids 901 to 906, each marked as both director and big V, with
        // commas only between entries.
        for (int i = 0; i < 6; i++) {
            users.append(i == 0 ? "" : ",").append("{\"id\":\"").append(901 + i)
                    .append("\",\"nickname\":\"导演").append(i).append("\",\"is_director\":1,\"is_bigv\":1}");
        }
        backend.server.state().addRows("{\"users\":[" + users + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreDirActivity.class).putExtra("title", "大V导演");
        MoreDirActivity activity = Robolectric.buildActivity(MoreDirActivity.class, intent).setup().get();
        // The first page shows eight rows, and the BOTTOM pull then brings the total to ten.
        ListView list = ScreenHelper.shown(activity, R.id.listview, (ListView v) -> v.getAdapter() != null
                && v.getAdapter().getCount() == 8);

        activity.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 10));
        activity.onRefresh(SwipyRefreshLayoutDirection.TOP);
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 8));

        // A row that showed a big-V director, reused for a director who is not, drops the badge.
        activity.appendList(Collections.singletonList(new User()));
        ScreenHelper.assertBadgeFollowsReusedRow(list);

        // The name is read before the click so the detail page can be matched against it.
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tvDirName);
        list.getAdapter().getView(0, null, list).findViewById(R.id.rlytDirItem).performClick();
        DirInfoActivity page = ScreenHelper.follow(activity, DirInfoActivity.class).get();
        ScreenHelper.shown(page, R.id.tvDirName, (TextView v) -> name.getText().toString().equals(v.getText().toString()));

        // The first page, asked for again with the server out of reach, ends in the network error.
        backend.server.stop();
        activity.onRefresh(SwipyRefreshLayoutDirection.TOP);
        // message_info exists only while the error view is shown.
        assertTrue(Backend.waitFor(() -> activity.findViewById(R.id.message_info) != null));
    }
}
