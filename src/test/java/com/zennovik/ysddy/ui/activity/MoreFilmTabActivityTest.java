package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TabHost;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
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
 * The film list tabs the home screen's "more" links open (tabId 0 micro film, 1 drama, 2 column,
 * 3 show, 4 school), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFilmTabActivityTest {
    @Rule
    public Backend backend = new Backend();

    private static MoreFilmTabActivity open(int tabId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreFilmTabActivity.class).putExtra("tabId", tabId);
        return Robolectric.buildActivity(MoreFilmTabActivity.class, intent).setup().get();
    }

    /** The current tab's grid once it holds count films. */
    private static GridView gridOf(MoreFilmTabActivity activity, int count) {
        assertTrue(Backend.waitFor(() -> {
            GridView grid = activity.findViewById(R.id.gvFilmList);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() == count;
        }));
        return activity.findViewById(R.id.gvFilmList);
    }

    /** What the user's pull does: the current tab's SwipyRefreshLayout calls its listener. */
    private static void pull(MoreFilmTabActivity activity, SwipyRefreshLayoutDirection direction) {
        ((SwipyRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().findFragmentById(R.id.content))
                .onRefresh(direction);
    }

    @Test
    public void microColumnsArePagedAndOpenThePlayer() {
        backend.server.state().addRows("{\"films\":[{\"id\":\"901\",\"director_id\":\"1\",\"category\":2},"
                + "{\"id\":\"902\",\"director_id\":\"1\",\"category\":2},{\"id\":\"903\",\"director_id\":\"1\",\"category\":2}]}");
        MoreFilmTabActivity activity = open(2);
        gridOf(activity, 8);
        pull(activity, SwipyRefreshLayoutDirection.BOTTOM);
        gridOf(activity, 10);
        pull(activity, SwipyRefreshLayoutDirection.TOP);
        GridView grid = gridOf(activity, 8);

        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivFilmBg).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(((Film) grid.getAdapter().getItem(0)).getId(), started.getStringExtra("movieId"));
    }

    @Test
    public void eachTabListsItsCategory() {
        MoreFilmTabActivity activity = open(0);
        TabHost tabs = activity.findViewById(android.R.id.tabhost);
        for (int tab = 0; tab < 5; tab++) {
            tabs.setCurrentTab(tab); // what a tap on the tab does
            GridView grid = gridOf(activity, 7);
            for (int i = 0; i < 7; i++) {
                assertEquals(String.valueOf(tab), ((Film) grid.getAdapter().getItem(i)).getCategory());
            }
        }
    }
}
