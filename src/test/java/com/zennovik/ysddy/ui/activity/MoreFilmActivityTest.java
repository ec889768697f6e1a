/*
 * Drives the hot-film grid through a whole paging cycle against the server of the Backend rule. A
 * first page of 8 appears, a pull up appends a second page to make 16, and a pull down drops back
 * to the first 8. A tap on a poster opens the player with that film's id, and a final pull down
 * after the server stops replaces the grid with the error message. Backend.waitFor returns whether
 * its condition came true, so each call is wrapped in assertTrue.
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
import com.zennovik.ysddy.bean.Film;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A paged film list end to end: MoreFilmActivity, FilmListPresenter, FilmRequester, ApiClient and
 * the backend stand-in; a film opens PlayerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFilmActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void hotFilmsArePagedByPullingUpAndReloadedByPullingDownAndOpenThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreFilmActivity.class)
                .putExtra("title", "热门作品");
        MoreFilmActivity activity = Robolectric.buildActivity(MoreFilmActivity.class, intent).setup().get();
        // ScreenHelper.shown returns the grid once it shows a full first page of 8. The later
        // lambdas keep using this same GridView reference across reloads.
        GridView grid = ScreenHelper.shown(activity, R.id.gvFilmList, (GridView v) -> v.getAdapter() != null
                && v.getAdapter().getCount() == 8);

        // BOTTOM is a pull up, which asks for the next page and appends it: 8 + 8 = 16.
        activity.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Backend.waitFor(() -> grid.getAdapter().getCount() == 16));
        // TOP is a pull down, which reloads from the first page, so the count falls back to 8
        // rather than staying at 16.
        activity.onRefresh(SwipyRefreshLayoutDirection.TOP);
        assertTrue(Backend.waitFor(() -> grid.getAdapter().getCount() == 8));
        assertEquals(8, grid.getAdapter().getCount());

        // getView builds a fresh row for position 0 without laying out the grid. Clicking its
        // poster stands for a tap on the first film.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivFilmBg).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The movieId extra must match the film the adapter holds at position 0 after the reload,
        // so stale items would show up here.
        assertEquals(((Film) grid.getAdapter().getItem(0)).getId(), started.getStringExtra("movieId"));

        // Reloaded with the server out of reach, the list gives way to the network error.
        backend.server.stop();
        activity.onRefresh(SwipyRefreshLayoutDirection.TOP);
        // message_info exists in the window only once the error layout replaces the content, so
        // its appearance is the signal that the reload failed.
        assertTrue(Backend.waitFor(() -> activity.findViewById(R.id.message_info) != null));
    }
}
