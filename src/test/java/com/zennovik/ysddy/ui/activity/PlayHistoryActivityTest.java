/*
 * Checks the play history screen. The list comes from rows kept locally through
 * CacheStore.savePlayHistory, shown newest first, with at most seven films and each film only
 * once. The per-category counts and their bars come from the plays the server recorded. A tap on a
 * row reopens the player for that film, and an empty history shows the no-result note.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.presenter.CacheStore;
import com.zennovik.ysddy.presenter2.VideoDetailPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Play history: rows PlayerActivity stores through VideoDetailPresenter and LitePal, listed by
 * PlayHistoryActivity with PlayHistoryPresenter, and the per-category play counts from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayHistoryActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsStoredPlaysNewestFirstAndTheServersCountsPerCategory() {
        User user = backend.logIn("13800000021");
        // These three server plays are what the counts below add up to: 2 micro film and 1 micro
        // drama.
        play(user, "101");
        play(user, "102");
        play(user, "108");
        // The presenter is built on a bare Activity with null as its second argument. It is used
        // only as the CacheStore that writes local rows.
        CacheStore store = new VideoDetailPresenter(Robolectric.buildActivity(Activity.class).get(), null);
        // Times are in milliseconds: 125000 ms shows as 02:05 and 3725000 ms as 01:02:05, with the
        // hour part shown only past 60 minutes.
        store.savePlayHistory("101", "晨光往事", 125000);
        store.savePlayHistory("108", "萤火来信", 3725000);

        PlayHistoryActivity activity;
        // The server, which works under its state's lock, answers once the screen is laid out, as a
        // real network would.
        synchronized (backend.server.state()) {
            // setup returns while the lock is still held, so the layout pass, and the width the
            // bars are measured from, comes before the counts.
            activity = Robolectric.buildActivity(PlayHistoryActivity.class).setup().get();
        }
        ListView list = activity.findViewById(R.id.lvHistory);
        // Three plays reached the server but only two rows were saved locally, and the list shows
        // only the local rows.
        assertEquals(2, list.getAdapter().getCount());
        // 108 was saved after 101, so it comes first.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("萤火来信", ((TextView) first.findViewById(R.id.tvHistoryName)).getText().toString());
        assertEquals("01:02:05", ((TextView) first.findViewById(R.id.tvPlayTime)).getText().toString());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("晨光往事", ((TextView) second.findViewById(R.id.tvHistoryName)).getText().toString());
        assertEquals("02:05", ((TextView) second.findViewById(R.id.tvPlayTime)).getText().toString());

        TextView microFilm = activity.findViewById(R.id.tvMicroFilm);
        assertTrue(Backend.waitFor(() -> "2".equals(microFilm.getText().toString())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llytCount).getVisibility());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvMicroDrama)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvSchoolFilm)).getText().toString());
        // The bars are sized from the laid-out width: the longest count fills it, the others in proportion.
        int filmBar = activity.findViewById(R.id.vMicroFilm).getLayoutParams().width;
        int dramaBar = activity.findViewById(R.id.vMicroDrama).getLayoutParams().width;
        assertTrue(dramaBar > 0);
        // The micro film count is 2, the longest, so it fills the width; the drama count of 1 gets
        // half of it.
        assertEquals(2 * dramaBar, filmBar);

        // Tapping the second row, which holds film 101, must start the player with that id.
        second.findViewById(R.id.rlytHistory).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("101", player.getStringExtra("movieId"));
    }

    @Test
    public void keepsTheSevenLatestFilmsOnceEachAndShowsTheEmptyNoteWithoutAny() {
        PlayHistoryActivity empty = Robolectric.buildActivity(PlayHistoryActivity.class).setup().get();
        // With nothing saved, the no-result note shows instead of rows.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvNoResult).getVisibility());

        CacheStore store = new VideoDetailPresenter(Robolectric.buildActivity(Activity.class).get(), null);
        // Eight films, 101 to 108, are saved in order. Saving 103 again moves it to the front
        // instead of adding a second row, and with a cap of seven the oldest, 101, drops out.
        for (int i = 101; i <= 108; i++) {
            store.savePlayHistory("" + i, "film " + i, 1000);
        }
        store.savePlayHistory("103", "film 103", 61000);
        PlayHistoryActivity activity = Robolectric.buildActivity(PlayHistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lvHistory);
        assertEquals(7, list.getAdapter().getCount());
        // Expected order: the resaved 103 first, then 108 down to 104, then 102, with 103 not
        // repeated.
        String[] names = {"film 103", "film 108", "film 107", "film 106", "film 105", "film 104", "film 102"};
        for (int i = 0; i < names.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tvHistoryName)).getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoResult).getVisibility());
    }

    /** Opens a film on the server as PlayerActivity does, which counts a play. */
    static void play(User user, String movieId) {
        // ScreenHelper.call issues the detail request that the server counts as a play for this
        // user.
        ScreenHelper.call((client, callback) -> client.getProductDetail(
                Backend.params("token", user.getToken(), "movie_id", movieId), callback));
    }
}
