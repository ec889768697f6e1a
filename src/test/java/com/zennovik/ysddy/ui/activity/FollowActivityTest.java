/*
 * Checks FollowActivity's two follow lists against the Backend rule's server: one tab for
 * directors and one for works, each fragment found by its tag. Follows are made beforehand through
 * MyScoreActivityTest.earn and ScreenHelper.call, and the lists are waited for with
 * ScreenHelper.shown and ExchangeActivityTest.rows. unfollow taps a row's cancel button and
 * confirms it, and assertReloadsEmpty presses the empty view's button to ask the server again. The
 * tests cover paging and row order, the server refusing an unfollow, removing rows down to the
 * empty state, and a load that fails with the server stopped.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.ui.fragment.FollowDirFragment;
import com.zennovik.ysddy.ui.fragment.FollowProductFragment;
import com.zennovik.ysddy.widget.MyFragmentTabHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Follows: FollowActivity's FollowTab tabs, FollowDirFragment and FollowProductFragment with
 * UserFilmPresenter, and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void followedDirectorsAndWorksArePagedFromTheServer() {
        User user = backend.logIn("13800000021");
        // Eight directors plus one more make nine, one more than the first page shows.
        for (int id = 1; id <= 8; id++) {
            MyScoreActivityTest.earn(user, "follow", "" + id);
        }
        MyScoreActivityTest.earn(user, "follow", "31");
        // One followed work, added directly through the client.
        ScreenHelper.call((client, callback) -> client.addAttentionMovie(
                Backend.params("token", user.getToken(), "movie_id", "115"), callback));

        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        // The directors tab is the first one; it exists after setup and is found by its tag.
        FollowDirFragment dirs = (FollowDirFragment) activity.getSupportFragmentManager().findFragmentByTag("关注的导演");
        // The first page holds eight rows although nine directors are followed.
        ListView dirList = ScreenHelper.shown(dirs.getView(), R.id.lvDirList, (ListView l) -> ExchangeActivityTest.rows(l) == 8);
        TextView newest = dirList.getAdapter().getView(0, null, dirList).findViewById(R.id.tvDirName);
        assertEquals("老墨", newest.getText().toString());
        ScreenHelper.assertBadgeFollowsReusedRow(dirList);
        // Loading from the bottom fetches the second page, which holds the ninth director.
        dirs.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Backend.waitFor(() -> dirList.getAdapter().getCount() == 9));

        ((MyFragmentTabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // The works fragment is created only when its tab is first shown, so its tag is waited
        // for; a null here would fail at works.getView() below.
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("关注的作品") != null);
        FollowProductFragment works = (FollowProductFragment) activity.getSupportFragmentManager().findFragmentByTag("关注的作品");
        // The one work followed above.
        ListView workList = ScreenHelper.shown(works.getView(), R.id.lvProductList, (ListView l) -> ExchangeActivityTest.rows(l) == 1);
        TextView name = workList.getAdapter().getView(0, null, workList).findViewById(R.id.tvName);
        assertEquals("星期天故事", name.getText().toString());

        // Unfollowed elsewhere meanwhile: the server's refusal is shown, not a success.
        ScreenHelper.call((client, callback) -> client.cancelAttentionMovie(
                Backend.params("token", user.getToken(), "movie_id", "115"), callback));
        // The row still shows the work, but the server no longer holds that follow.
        unfollow(workList, 0);
        assertTrue(Backend.waitFor(() -> "not followed".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void unfollowingRemovesTheRowOnTheServerAndTheLastOneLeavesTheEmptyButton() {
        User user = backend.logIn("13800000022");
        // Two followed directors, so the list can drop to one row and then to none.
        MyScoreActivityTest.earn(user, "follow", "3");
        MyScoreActivityTest.earn(user, "follow", "4");
        ScreenHelper.call((client, callback) -> client.addAttentionMovie(
                Backend.params("token", user.getToken(), "movie_id", "116"), callback));

        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        FollowDirFragment dirs = (FollowDirFragment) activity.getSupportFragmentManager().findFragmentByTag("关注的导演");
        ListView dirList = ScreenHelper.shown(dirs.getView(), R.id.lvDirList, (ListView l) -> ExchangeActivityTest.rows(l) == 2);
        unfollow(dirList, 0);
        assertTrue(Backend.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast())));
        // Checked after the success toast, by which time the removed row is out of the adapter.
        assertEquals(1, dirList.getAdapter().getCount());
        unfollow(dirList, 0);
        // The empty button is already visible when unfollow's looper idle returns, before the
        // second toast is waited for.
        assertEquals(View.VISIBLE, dirs.getView().findViewById(R.id.btnNoResult).getVisibility());
        // Two toasts in all, one for each unfollow.
        assertTrue(Backend.waitFor(() -> ShadowToast.shownToastCount() == 2));
        // Asking again shows what the server now holds: nothing.
        assertReloadsEmpty(dirs.getView(), dirList);

        ((MyFragmentTabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("关注的作品") != null);
        FollowProductFragment works = (FollowProductFragment) activity.getSupportFragmentManager().findFragmentByTag("关注的作品");
        ListView workList = ScreenHelper.shown(works.getView(), R.id.lvProductList, (ListView l) -> ExchangeActivityTest.rows(l) == 1);
        // The only followed work, so removing it leaves the works tab empty as well.
        unfollow(workList, 0);
        assertTrue(Backend.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, works.getView().findViewById(R.id.btnNoResult).getVisibility());
        assertReloadsEmpty(works.getView(), workList);
    }

    @Test
    public void aFailedLoadShowsTheNetworkError() {
        backend.logIn("13800000021");
        backend.server.stop();
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        View dirs = activity.getSupportFragmentManager().findFragmentByTag("关注的导演").getView();
        // The directors tab shows the network error view once its failed load has been handled.
        assertTrue(Backend.waitFor(() -> dirs.findViewById(R.id.message_info) != null));
    }

    /** Taps the no-result button and waits for the new list, which holds nothing. */
    private static void assertReloadsEmpty(View tab, ListView list) {
        // The current adapter is kept so the wait can tell that a reload has set a new one.
        Object before = list.getAdapter();
        tab.findViewById(R.id.btnNoResult).performClick();
        // The list must be back in the tab and hold a different adapter; a reload that only
        // updated the old adapter would not end this wait.
        assertTrue(Backend.waitFor(() -> tab.findViewById(list.getId()) != null && list.getAdapter() != before));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btnNoResult).getVisibility());
    }

    /** Taps a row's unfollow button and confirms. */
    private static void unfollow(ListView list, int position) {
        // A null convertView makes the adapter build a new row, whose cancel button is bound to
        // that position.
        list.getAdapter().getView(position, null, list).findViewById(R.id.llytCancelFollow).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the confirm button posted before the caller waits on
        // the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
