/*
 * Opens the director's dashboard with a director logged in and checks its figures, the prize works
 * list and the scored works list with its paging. Each test builds the screen through open(),
 * which keeps the controller so the @After hook can pause and stop it. Stopping it also ends its
 * repeating refresh. The charge figures and the user's figures arrive in different replies, so the
 * checks wait on values from both before asserting.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.textOrEmpty;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The director's dashboard against the backend stand-in, with a director logged in as MyActivity
 * requires before its action_dir_area opens this screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DirAreaActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Set by open() so that stop() can shut down the screen a test built.
     */
    private ActivityController<DirAreaActivity> controller;

    private DirAreaActivity open() {
        controller = Robolectric.buildActivity(DirAreaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DirAreaActivity.class)).setup();
        return controller.get();
    }

    @After
    public void stop() {
        // Stopping cancels the screen's five-second refresh timer.
        controller.pause().stop();
    }

    @Test
    public void aDirectorSeesFiguresPrizeWorksAndScoredWorks() {
        String token = backend.logIn("13800000001").getToken();
        // Fetching the film's detail once as the director gives the one valid play that the
        // dashboard then shows.
        ScreenHelper.call((c, cb) -> c.getProductDetail(Backend.params("movie_id", "101", "token", token), cb));
        DirAreaActivity activity = open();

        // The charge figures and the user's figures come in two replies.
        assertTrue(Backend.waitFor(() -> "有效播放 1".equals(textOrEmpty(activity, R.id.tvDayAvailablePlay))
                && "播放量 8521".equals(textOrEmpty(activity, R.id.tvPlayCount))));
        // The money figure is read after the waited-for figures, so its reply has already arrived.
        assertEquals("0.05", textOrEmpty(activity, R.id.tvMoney));
        ListView prizes = ScreenHelper.shown(activity, R.id.lvPrizeProductList, (ListView v) -> v.getAdapter() != null);
        ListView scored = ScreenHelper.shown(activity, R.id.lvProductScoreList, (ListView v) -> v.getAdapter() != null);
        // Director 1 has two prize works and five scored works; five fit in one page, so the
        // load-more button stays hidden.
        assertEquals(2, prizes.getAdapter().getCount());
        assertEquals(5, scored.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.btnLoadMore).getVisibility());

        // A tap on a scored work's row starts PlayerActivity with that film's id as "movieId".
        scored.getAdapter().getView(0, null, scored).findViewById(R.id.rlytProduction).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(((Film) scored.getAdapter().getItem(0)).getId(), started.getStringExtra("movieId"));
    }

    @Test
    public void scoredWorksLoadMoreAndPrizeBlockHidesWhenEmpty() {
        // Three more films for director 2 raise the scored works from 5 to 8, more than one page
        // of 6.
        backend.server.state().addRows("{\"films\":[{\"id\":\"901\",\"director_id\":\"2\"},{\"id\":\"902\",\"director_id\":\"2\"},"
                + "{\"id\":\"903\",\"director_id\":\"2\"}]}");
        backend.logIn("13800000002");
        DirAreaActivity activity = open();
        ListView scored = ScreenHelper.shown(activity, R.id.lvProductScoreList, (ListView v) -> v.getAdapter() != null);
        // The load-more button appears once there are more scored works than the first page holds.
        View more = ScreenHelper.shown(activity, R.id.btnLoadMore, v -> v.getVisibility() == View.VISIBLE);
        assertEquals(6, scored.getAdapter().getCount());
        // Director 2 has no prize works, so the whole prize block is hidden rather than shown
        // empty.
        ScreenHelper.shown(activity, R.id.llytPrizeProduct, v -> v.getVisibility() == View.GONE);

        // Loading more adds the last 2 works, 6 + 2 = 8, and with nothing left the button hides.
        more.performClick();
        assertTrue(Backend.waitFor(() -> scored.getAdapter().getCount() == 8));
        assertEquals(View.GONE, more.getVisibility());
    }
}
