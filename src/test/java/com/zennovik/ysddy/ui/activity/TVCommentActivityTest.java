/*
 * Drives the TV review flow in Robolectric, from the home screen's more-reviews button to the
 * review list, into one review, and on to its clip and film. Taps only record the intent that
 * would start the next screen, so each test reads that intent and builds or checks the following
 * screen itself. Data that arrives from the backend asynchronously is checked through
 * Backend.waitFor, while taps and lifecycle steps run directly on the test thread.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.follow;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * TV reviews end to end: the home screen's "more reviews" button, TVCommentListActivity with
 * FilmListPresenter2, and TVCommentActivity with TVCommentPresenter and the GiraffePlayer
 * stand-in, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TVCommentActivityTest {
    /**
     * JUnit needs a rule field to be public, and it applies this rule around every test, which is
     * where the home lists, reviews and unknown-id error come from.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Asks the adapter for a fresh row with no view to reuse, so rows can be read and clicked
     * without depending on the list having laid out its children.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void reviewsFromTheHomePageOpenOneReviewWithItsClipAndFilm() {
        MainActivity main = MainActivityTest.openHome();
        // The home screen shows its rows once its lists have arrived.
        click(shown(main, R.id.btnMoreCommentRecommend, view -> true));
        TVCommentListActivity list = follow(main, TVCommentListActivity.class).get();
        ListView reviews = list.listview;
        // The adapter is still null until the first response is set, so the wait checks for null
        // before it expects the first six rows.
        assertTrue(Backend.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getCount() == 6));
        assertEquals("《晨光往事》：安静的力量", ((TextView) row(reviews, 0).findViewById(R.id.tvTVCommentName)).getText());

        click(row(reviews, 0).findViewById(R.id.rlytTVComment));
        // The list only records this intent, and the review screen is then built from it, so the
        // extra the list puts in is exactly what the review screen reads.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("501", intent.getStringExtra("tvCommentId"));
        ActivityController<TVCommentActivity> reviewScreen = Robolectric.buildActivity(TVCommentActivity.class, intent).setup();
        TVCommentActivity review = reviewScreen.get();
        TextView name = review.tvName;
        assertTrue(Backend.waitFor(() -> "《晨光往事》：安静的力量".contentEquals(name.getText())));
        assertEquals("晨光往事", review.tvFilmName.getText());
        assertEquals("导演：陈远", review.tvFilmDir.getText());
        assertEquals("主演：叶知秋、韩星河", review.tvMainStar.getText());

        click(review.ivPlayIcon);
        assertEquals("https://api.moviehub.example/files/m101-s1-hd.mp4", review.player.getUrl());
        assertEquals(View.GONE, review.ivCommentImg.getVisibility());
        // Left for another app, the clip stands still until the screen is back.
        reviewScreen.pause().stop();
        int position = review.player.getCurrentPosition();
        SystemClock.sleep(1000);
        assertEquals(position, review.player.getCurrentPosition());
        reviewScreen.restart().start().resume();
        SystemClock.sleep(1000);
        assertTrue(review.player.getCurrentPosition() > position);
        click(review.llytTvComment);
        intent = shadowOf(review).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("movieId"));
    }

    @Test
    public void offlineListRetriesThenPagesAndAnUnknownReviewShowsTheServerError() {
        MainActivity main = MainActivityTest.openHome();
        View more = shown(main, R.id.btnMoreCommentRecommend, view -> true);
        // Going offline before the tap makes the list's first load fail, so the error view is
        // already shown when the screen appears.
        ScreenHelper.setOnline(false);
        click(more);
        TVCommentListActivity list = follow(main, TVCommentListActivity.class).get();
        ListView reviews = list.listview;
        View error = list.findViewById(R.id.message_info);
        assertTrue(error.isShown());
        ScreenHelper.setOnline(true);
        // The retry listener sits on the error view's parent, so that is what gets tapped; once
        // back online, the reload fills the first six rows.
        click((View) error.getParent());
        assertTrue(Backend.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getCount() == 6));
        // A bottom refresh appends the next page, rows 7 and 8 with the last having id 508, and a
        // top refresh then reloads page one, replacing the list and dropping back to six.
        list.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Backend.waitFor(() -> reviews.getAdapter().getCount() == 8));
        assertEquals("508", ((Film) reviews.getAdapter().getItem(7)).getId());
        list.onRefresh(SwipyRefreshLayoutDirection.TOP);
        assertTrue(Backend.waitFor(() -> reviews.getAdapter().getCount() == 6));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVCommentActivity.class)
                .putExtra("tvCommentId", "999");
        TVCommentActivity review = Robolectric.buildActivity(TVCommentActivity.class, intent).setup().get();
        // This is the message the Movie/tv_review_detail route returns when the review id is
        // unknown.
        assertTrue(Backend.waitFor(() -> "no such review".equals(ShadowToast.getTextOfLatestToast())));
        // Nothing to play before a review has arrived.
        click(review.ivPlayIcon);
        assertNull(review.player.getUrl());
        assertEquals(View.VISIBLE, review.ivCommentImg.getVisibility());
    }
}
