/*
 * Checks the points screen. Points are earned on the server through the same ApiClient calls the
 * app makes, and the screen must show the totals and per-kind counts. The exchange button must
 * open ExchangeActivity. When offline or when the server is out of reach, a retry view replaces
 * the points, and tapping it once back online loads them. ScreenHelper.shown waits until the given
 * view meets its condition.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * The user's points: MyScoreActivity, UserScorePresenter, CountRequester and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScoreActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTotalsAndCountsFromTheServerAndOpensTheExchange() {
        User user = backend.logIn("13800000021");
        // Earned through the app's own calls: two likes (2 points each) and one follow (2 points).
        earn(user, "praise", "101");
        earn(user, "praise", "102");
        earn(user, "follow", "1");

        // Started as MyActivity starts it: no extras.
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        // Two likes by this user make the like count 2.
        ScreenHelper.shown(activity, R.id.tvTotalLike, (TextView like) -> "2".equals(text(like)));
        // 6 = 2 likes × 2 points + 1 follow × 2 points.
        ScreenHelper.shown(activity, R.id.tvScoreCount, (TextView count) -> "总积分：6".equals(text(count)));
        // Nothing has been spent, so the available points equal the total.
        assertEquals("可用积分：6", ((TextView) activity.findViewById(R.id.tvScoreAvailable)).getText().toString());
        // earn made no play and no comment, so both of those counts stay at 0.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvTotalPlay)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvTotalComment)).getText().toString());

        activity.findViewById(R.id.btnScoreExchange).performClick();
        assertEquals(ExchangeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife takes clicks again once the looper runs; left pending, later tests' clicks would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineTheRetryViewStandsInForThePointsUntilTappedOnline() {
        backend.logIn("13800000023");
        // The screen is built while the network reports offline, so it never asks the server and
        // shows the retry view.
        ScreenHelper.setOnline(false);
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        // The points view is absent because the retry layout has taken its place.
        assertNull(activity.findViewById(R.id.tvScoreCount));

        ScreenHelper.setOnline(true);
        ((View) activity.findViewById(R.id.message_info).getParent()).performClick();
        // This account earned nothing, so the loaded total is 0.
        ScreenHelper.shown(activity, R.id.tvScoreCount, (TextView count) -> "总积分：0".equals(text(count)));

        // Online but with the server out of reach, the retry view stands in for the points again.
        backend.server.stop();
        // The new screen is built after the server stops, so its request fails and the retry view
        // appears again.
        MyScoreActivity unreachable = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> unreachable.findViewById(R.id.message_info) != null));
    }

    /** Earns points as the user through ApiClient, as PlayerActivity and DirInfoActivity do: a like or a follow earns 2, a comment 3. */
    static void earn(User user, String what, String id) {
        // One params map serves all three calls. movie_id and user_id both take the same id so the
        // map fits whichever call is made, and content matters only to a comment.
        HashMap<String, String> params = Backend.params("token", user.getToken(), "movie_id", id, "user_id", id, "content", "好看");
        // ScreenHelper.call passes the lambda a client and a callback. Any value of what other
        // than praise or follow posts a comment.
        ScreenHelper.call((client, callback) -> {
            if ("praise".equals(what)) {
                client.addMoviePraise(params, callback);
            } else if ("follow".equals(what)) {
                client.addAttentionUser(params, callback);
            } else {
                client.addComment(params, callback);
            }
        });
    }
}
