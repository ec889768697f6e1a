/*
 * Exercises the critics grid and a critic's profile against the Backend rule's server. The first
 * test has one critic praise and comment on a film through the API, picks that critic from the
 * grid, and waits for the profile, counts and points, which arrive in separate replies. It then
 * opens the gallery from the menu with the critic's id. The second test adds critics so the grid
 * spans pages, then pages forward with a bottom pull and resets with a top pull.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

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
import org.robolectric.fakes.RoboMenuItem;

/**
 * Critics against the backend stand-in: the grid the home screen's btnMoreActiveCommenter opens,
 * then one critic's profile and points, and the critic's photos.
 */
@RunWith(RobolectricTestRunner.class)
public class CommenterActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aCriticIsPickedFromTheGridAndShowsProfilePointsAndPhotos() {
        String token = ((User) backend.login("13800000031", "pass1234").data).getToken();
        // The praise and the comment give the critic the like and comment totals of 1 that the
        // profile later shows.
        ScreenHelper.call((c, cb) -> c.addMoviePraise(Backend.params("movie_id", "101", "token", token), cb));
        ScreenHelper.call((c, cb) -> c.addComment(Backend.params("movie_id", "101", "content", "好片", "token", token), cb));
        CommenterActivity list = Robolectric.buildActivity(CommenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommenterActivity.class)).setup().get();
        // The grid is read only once all four critics are in the adapter.
        GridView critics = ScreenHelper.shown(list, R.id.gvCommenter, (GridView v) -> v.getAdapter() != null
                && v.getAdapter().getCount() == 4);
        // The grid expects user 31 at index 0, so clicking the first cell opens that critic.
        assertEquals("31", ((User) critics.getAdapter().getItem(0)).getUser_id());
        critics.getAdapter().getView(0, null, critics).findViewById(R.id.ivCommenter).performClick();
        CommenterInfoActivity activity = ScreenHelper.follow(list, CommenterInfoActivity.class).get();
        // The profile and the counts come in separate replies.
        assertTrue(Backend.waitFor(() -> "1".equals(ScreenHelper.textOrEmpty(activity, R.id.tvTotalComment))
                && "老墨".equals(ScreenHelper.textOrEmpty(activity, R.id.tvCommenterName))));
        assertEquals("41", ScreenHelper.textOrEmpty(activity, R.id.tvTV));
        assertEquals("1", ScreenHelper.textOrEmpty(activity, R.id.tvTotalLike));
        // The point figures come in a reply of their own, so they get a separate wait instead of
        // being read along with the profile.
        assertTrue(Backend.waitFor(() -> "总积分：5".equals(ScreenHelper.textOrEmpty(activity, R.id.tvScoreCount))));
        assertEquals("可用积分：5", ScreenHelper.textOrEmpty(activity, R.id.tvScoreAvailable));

        // The menu item is fed straight to onOptionsItemSelected, without inflating a menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_gallery));
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery is started with the critic's id under the "userId" extra.
        assertEquals("31", gallery.getStringExtra("userId"));
    }

    @Test
    public void criticsArePagedByPullingUpAndReloadedByPullingDown() {
        StringBuilder users = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // Builds four critic rows with ids 901 to 904; i == 0 writes no comma, so the result
            // is a valid JSON array.
            users.append(i == 0 ? "" : ",").append("{\"id\":\"").append(901 + i).append("\",\"is_critic\":1}");
        }
        // The four added critics and the four already there make 8 in all.
        backend.server.state().addRows("{\"users\":[" + users + "]}");
        CommenterActivity activity = Robolectric.buildActivity(CommenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommenterActivity.class)).setup().get();
        // The first load shows a page of 6 of the 8 critics.
        GridView critics = ScreenHelper.shown(activity, R.id.gvCommenter, (GridView v) -> v.getAdapter() != null
                && v.getAdapter().getCount() == 6);
        // A bottom pull fetches the next page, which holds the remaining 2, so the grid reaches 8.
        activity.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Backend.waitFor(() -> critics.getAdapter().getCount() == 8));
        // A top pull reloads from the start and replaces the list, so the count drops back to one
        // page of 6.
        activity.onRefresh(SwipyRefreshLayoutDirection.TOP);
        assertTrue(Backend.waitFor(() -> critics.getAdapter().getCount() == 6));
    }
}
