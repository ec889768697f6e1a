/*
 * Checks the category tabs of the film list screen. In the column tab, three extra rows put on the
 * server make the list span two pages. Switching through all five tabs must list only films of
 * each tab's category. ScreenHelper.openTab starts the screen at a tab index, listOf returns the
 * grid once it holds a given count, and pull refreshes in a direction.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.listOf;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.openTab;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.pull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TabHost;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The film list tabs the home screen's "more" links open (tabId 0 micro film, 1 drama, 2 column,
 * 3 show, 4 school), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFilmTabActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void microColumnsArePagedAndOpenThePlayer() {
        // The column category already holds 7 films, as the second test shows for every tab. Three
        // more make 10: a first page of 8, then a pull up that adds the remaining 2.
        backend.server.state().addRows("{\"films\":[{\"id\":\"901\",\"director_id\":\"1\",\"category\":2},"
                + "{\"id\":\"902\",\"director_id\":\"1\",\"category\":2},{\"id\":\"903\",\"director_id\":\"1\",\"category\":2}]}");
        // Tab index 2 opens the column category, the one the three new rows belong to.
        MoreFilmTabActivity activity = openTab(MoreFilmTabActivity.class, 2);
        listOf(activity, R.id.gvFilmList, 8);
        pull(activity, SwipyRefreshLayoutDirection.BOTTOM);
        listOf(activity, R.id.gvFilmList, 10);
        // A pull down reloads from the first page, so the count drops from 10 back to 8 and the
        // grid returned is the one inspected below.
        pull(activity, SwipyRefreshLayoutDirection.TOP);
        GridView grid = listOf(activity, R.id.gvFilmList, 8);

        // Builds a row for the first film and taps its poster, which must start PlayerActivity
        // with that film's id.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivFilmBg).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(((Film) grid.getAdapter().getItem(0)).getId(), started.getStringExtra("movieId"));
    }

    @Test
    public void eachTabListsItsCategory() {
        MoreFilmTabActivity activity = openTab(MoreFilmTabActivity.class, 0);
        TabHost tabs = activity.findViewById(android.R.id.tabhost);
        for (int tab = 0; tab < 5; tab++) {
            // setCurrentTab runs the same tab-change handling as a tap, so each pass reloads the
            // grid for that tab's category.
            tabs.setCurrentTab(tab); // what a tap on the tab does
            GridView grid = listOf(activity, R.id.gvFilmList, 7);
            for (int i = 0; i < 7; i++) {
                // getCategory returns text, so the tab index is compared as a String. Every film
                // in a tab must carry a category equal to the tab's index.
                assertEquals(String.valueOf(tab), ((Film) grid.getAdapter().getItem(i)).getCategory());
            }
        }
    }
}
