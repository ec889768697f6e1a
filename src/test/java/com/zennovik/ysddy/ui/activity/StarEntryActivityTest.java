/*
 * Tests the celebrity list and one celebrity's profile page with its four tabs, against the
 * Backend rule's server. Each test first sets up server data through direct ApiClient calls made
 * as a logged-in user, and the counts asserted on the screens rest on those calls. The profile
 * page hosts each tab's page as the fragment in R.id.content, which changes with the tab, so inTab
 * looks the fragment up afresh on every poll. Stopping the server at the end checks the page's
 * error state.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Celebrities against the backend stand-in: the list the home screen's btnMoreStarEntry opens,
 * then one celebrity's profile and the four tabs of StarTab.
 */
@RunWith(RobolectricTestRunner.class)
public class StarEntryActivityTest {
    /**
     * JUnit builds a new instance, and so a new Backend, for each test method.
     */
    @Rule
    public Backend backend = new Backend();

    /** The view with this id inside the current tab's page, once the test holds. */
    private static <T extends View> T inTab(StarEntryInfoActivity activity, int id, java.util.function.Predicate<T> ready) {
        // The page is null until the fragment's view is created, so the condition returns false
        // instead of throwing.
        assertTrue(Backend.waitFor(() -> {
            View page = activity.getSupportFragmentManager().findFragmentById(R.id.content).getView();
            T view = page == null ? null : page.findViewById(id);
            return view != null && ready.test(view);
        }));
        // Looked up again for the return value; the fragment is assumed to be still in place after
        // the wait.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content).getView().findViewById(id);
    }

    @Test
    public void aCelebrityIsPickedFromTheListAndShowsProfileAndTabs() {
        // Logs in as user 21, whose profile is opened below; the token authorizes the calls that
        // follow.
        String token = ((User) backend.login("13800000021", "pass1234").data).getToken();
        // The counts asserted later on tabs 1 to 3 (2, 2 and 3) match the two movies fetched and
        // the three directors followed here.
        for (String movie : new String[]{"101", "102"}) {
            ScreenHelper.call((c, cb) -> c.getProductDetail(Backend.params("movie_id", movie, "token", token), cb));
        }
        for (String director : new String[]{"1", "2", "3"}) {
            ScreenHelper.call((c, cb) -> c.addAttentionUser(Backend.params("user_id", director, "token", token), cb));
        }
        StarEntryActivity list = Robolectric.buildActivity(StarEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StarEntryActivity.class)).setup().get();
        // The list's order is not assumed; the loop below finds user 21's row.
        ListView stars = ScreenHelper.shown(list, R.id.lvStarEntry, (ListView v) -> v.getAdapter() != null
                && v.getAdapter().getCount() == 4);
        int row = 0;
        // Assumes user 21 is in the list; the loop has no other stop.
        while (!"21".equals(((User) stars.getAdapter().getItem(row)).getUser_id())) {
            row++;
        }
        // A freshly inflated row is enough, since its image's click listener starts the profile.
        stars.getAdapter().getView(row, null, stars).findViewById(R.id.ivStarEntry).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("21", started.getStringExtra("userId"));

        StarEntryInfoActivity activity = Robolectric.buildActivity(StarEntryInfoActivity.class, started).setup().get();
        TextView name = activity.findViewById(R.id.tvStarName);
        // The profile fields carry their labels inside the text itself.
        assertTrue(Backend.waitFor(() -> "姓名：叶知秋".equals(name.getText().toString())));
        assertEquals("星座：双子座", ((TextView) activity.findViewById(R.id.tvConstellation)).getText().toString());
        // The first tab is selected on open; its career text begins with two tab characters.
        TextView career = inTab(activity, R.id.tvCareer, v -> v.getText().length() > 0);
        assertEquals("\t\t叶知秋从话剧舞台起步，后来参演了多部网络短片。", career.getText().toString());

        TabHost tabs = activity.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1); // what a tap on the tab does
        ExpandableListView dynamics = inTab(activity, R.id.elvDynamics, v -> v.getExpandableListAdapter() != null);
        assertEquals(2, dynamics.getExpandableListAdapter().getGroupCount());
        tabs.setCurrentTab(2);
        inTab(activity, R.id.lvBase, (ListView v) -> v.getAdapter() != null && v.getAdapter().getCount() == 2);
        tabs.setCurrentTab(3);
        ListView followed = inTab(activity, R.id.lvDirList, (ListView v) -> v.getAdapter() != null && v.getAdapter().getCount() == 3);
        // Clicking a followed director's row opens that director's page.
        followed.getAdapter().getView(0, null, followed).findViewById(R.id.rlytDirItem).performClick();
        assertEquals(DirInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.rlytStarImg).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // Tapping the image hands the player the celebrity's intro video URL.
        assertEquals("https://api.moviehub.example/files/star21-intro-hd.mp4", activity.player.getUrl());
    }

    @Test
    public void followedDirectorsPageByLoadMoreAndAnUnknownCelebrityOrAMissingServerIsReported() {
        // User 22's followed-director list is the one paged below.
        String token = ((User) backend.login("13800000022", "pass1234").data).getToken();
        StringBuilder users = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // Builds four director rows with ids 901 to 904; for i = 0 the piece is
            // {"id":"901","is_director":1}, and each later piece gets a leading comma.
            users.append(i == 0 ? "" : ",").append("{\"id\":\"").append(901 + i).append("\",\"is_director\":1}");
        }
        // Adds the four to the server's users so that twelve directors can be followed.
        backend.server.state().addRows("{\"users\":[" + users + "]}");
        // Twelve follows: the first page holds 10, and load more brings the remaining 2.
        for (String director : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "901", "902", "903", "904"}) {
            ScreenHelper.call((c, cb) -> c.addAttentionUser(Backend.params("user_id", director, "token", token), cb));
        }
        StarEntryInfoActivity activity = Robolectric.buildActivity(StarEntryInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StarEntryInfoActivity.class).putExtra("userId", "22")).setup().get();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Also checks that the verified badge follows a recycled row.
        ScreenHelper.assertBadgeFollowsReusedRow(inTab(activity, R.id.lvDirList,
                (ListView v) -> v.getAdapter() != null && v.getAdapter().getCount() == 10));
        View more = inTab(activity, R.id.btnLoadMore, v -> v.getVisibility() == View.VISIBLE);
        more.performClick();
        // After load more the list shows only the second page's 2 rows, not all twelve.
        inTab(activity, R.id.lvDirList, (ListView v) -> v.getAdapter().getCount() == 2);
        // With no further page, the button hides.
        assertEquals(View.GONE, more.getVisibility());

        // The activity is not kept; only the toast it triggers matters.
        Robolectric.buildActivity(StarEntryInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StarEntryInfoActivity.class).putExtra("userId", "999")).setup();
        // The server's refusal text is shown as it is.
        assertTrue(Backend.waitFor(() -> "no such user".equals(ShadowToast.getTextOfLatestToast())));

        // With the server gone, the page shows the network error.
        backend.server.stop();
        StarEntryInfoActivity offline = Robolectric.buildActivity(StarEntryInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StarEntryInfoActivity.class).putExtra("userId", "22")).setup().get();
        // With the request failing, the page shows message_info and builds no tabhost.
        assertTrue(Backend.waitFor(() -> offline.findViewById(R.id.message_info) != null
                && offline.findViewById(android.R.id.tabhost) == null));
    }
}
