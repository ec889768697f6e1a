/*
 * Tests a director's public page: profile fields, following, the private-message dialog, the works
 * grid with its paging, and the network error view. open() builds the page and waits for the name,
 * and director() reads the director back from the API, so the server can confirm what the screen
 * claims. sendMessage drives the dialog fragment that the message row opens. The tests cover
 * following by a guest and a second follow of the same director, undoing a follow from the follow
 * list, and paging the works grid.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A director's page against the backend stand-in: profile, follow, private message and works.
 */
@RunWith(RobolectricTestRunner.class)
public class DirInfoActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Opens director userId's page as the home screen's pagers do. */
    private static DirInfoActivity open(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirInfoActivity.class).putExtra("userId", userId);
        DirInfoActivity activity = Robolectric.buildActivity(DirInfoActivity.class, intent).setup().get();
        // Waiting for the name means the profile reply has been applied before a test looks at any
        // field.
        ScreenHelper.shown(activity, R.id.tvDirName, (TextView v) -> v.getText().length() > 0);
        return activity;
    }

    private static User director(String userId, String viewerToken) {
        // Reads the director as the given viewer would see them, which lets a test check the
        // follow flag and the follower count on the server.
        return (User) ScreenHelper.call((c, cb) -> c.getOpenDirectorDetail(Backend.params("user_id", userId, "token", viewerToken), cb)).data;
    }

    private static void sendMessage(DirInfoActivity activity, String text) {
        activity.findViewById(R.id.rlMessage).performClick();
        // The click only schedules the dialog fragment; running the pending transactions adds it
        // so the lookup by tag can find it.
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("sendMsg");
        // The dialog is addressed to the page's director, shown by name.
        assertEquals("陈远", ((TextView) dialog.getView().findViewById(R.id.tvMsgReceiver)).getText().toString());
        ((EditText) dialog.getView().findViewById(R.id.etMsgContent)).setText(text);
        dialog.getView().findViewById(R.id.btnSendMsg).performClick();
    }

    @Test
    public void aUserFollowsTheDirectorAndSendsAMessage() {
        User me = backend.logIn("13800000031");
        DirInfoActivity activity = open("1");
        TextView follow = activity.findViewById(R.id.tvFollow);
        assertEquals("职业：导演", ((TextView) activity.findViewById(R.id.tvCareer)).getText().toString());
        assertEquals("关注", follow.getText().toString());
        GridView works = activity.findViewById(R.id.gvPersonalProduction);
        // The works grid holds the director's five films.
        assertTrue(Backend.waitFor(() -> works.getAdapter() != null && works.getAdapter().getCount() == 5));

        activity.findViewById(R.id.rlFollow).performClick();
        // Following flips the label once the server's reply arrives.
        assertTrue(Backend.waitFor(() -> "已关注".equals(follow.getText().toString())));
        // The server confirms the follow: the flag is set for this viewer and the director's
        // follower count is 1.
        User seen = director("1", me.getToken());
        assertTrue(seen.is_attention());
        assertEquals("1", seen.getAttention_count());

        sendMessage(activity, "想看你的新片");
        assertTrue(Backend.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        String directorToken = ((User) backend.login("13800000001", "pass1234").data).getToken();
        // The director now has exactly one unread mail, the one just sent.
        assertEquals(1, ((Number) ScreenHelper.call((c, cb) -> c.getUnreadMailCount(Backend.params("token", directorToken), cb)).data).intValue());
    }

    @Test
    public void followAndMessageNeedALoginAndAreRefusedTwice() {
        DirInfoActivity guest = open("1");
        // A guest's follow is refused with the login-required toast and never reaches the server,
        // so the follower count stays "0".
        guest.findViewById(R.id.rlFollow).performClick();
        assertEquals("登录后才能关注导演", ShadowToast.getTextOfLatestToast());
        assertEquals("0", director("1", "").getAttention_count());
        guest.finish();

        User me = backend.logIn("13800000031");
        // The follow is made through the API first, so the page opens already showing the followed
        // label.
        ScreenHelper.call((c, cb) -> c.addAttentionUser(Backend.params("token", me.getToken(), "user_id", "1"), cb));
        DirInfoActivity activity = open("1");
        TextView follow = activity.findViewById(R.id.tvFollow);
        assertEquals("已关注", follow.getText().toString());
        activity.findViewById(R.id.rlFollow).performClick();
        // A second follow is refused locally with the already-followed toast, and the count stays
        // 1 instead of rising to 2.
        assertEquals("您已关注", ShadowToast.getTextOfLatestToast());
        assertEquals("1", director("1", "").getAttention_count());

        // The empty content is sent on, and the server's error message is shown as the toast.
        sendMessage(activity, "");
        assertTrue(Backend.waitFor(() -> "missing parameter content".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aFollowIsUndoneFromTheFollowListAndThePageShowsIt() {
        backend.logIn("13800000031");
        DirInfoActivity activity = open("1");
        activity.findViewById(R.id.rlFollow).performClick();
        assertTrue(Backend.waitFor(() -> "已关注".equals(((TextView) activity.findViewById(R.id.tvFollow)).getText().toString())));

        // Unfollowing is done in the user's follow list (MyActivity's llytFollow opens it).
        FollowActivity follows = Robolectric.buildActivity(FollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class)).setup().get();
        ListView list = ScreenHelper.shown(follows, R.id.lvDirList, (ListView v) -> v.getAdapter() != null
                && v.getAdapter().getCount() == 1);
        // Cancelling asks for confirmation; the positive button of that dialog sends the unfollow.
        list.getAdapter().getView(0, null, list).findViewById(R.id.llytCancelFollow).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Backend.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast())));

        // The follower count is back to 0 on the server, and a newly opened page shows the plain
        // follow label.
        assertEquals("0", director("1", "").getAttention_count());
        assertEquals("关注", ((TextView) open("1").findViewById(R.id.tvFollow)).getText().toString());
    }

    @Test
    public void worksArePagedByMoreAndOpenThePlayer() {
        StringBuilder films = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            // Builds seven films with ids 900 to 906 for director 1, each with one set of one
            // video file, so the director has 5 + 7 = 12 works.
            films.append(i == 0 ? "" : ",").append("{\"id\":\"").append(900 + i)
                    .append("\",\"name\":\"片").append(i).append("\",\"director_id\":\"1\",\"sets\":[[\"a.mp4\"]]}");
        }
        backend.server.state().addRows("{\"films\":[" + films + "]}");
        DirInfoActivity activity = open("1");
        GridView works = activity.findViewById(R.id.gvPersonalProduction);
        View more = activity.findViewById(R.id.btnMore);
        // The first page shows 10 of the 12 works, so the more button is visible.
        assertTrue(Backend.waitFor(() -> works.getAdapter() != null && works.getAdapter().getCount() == 10));
        assertEquals(View.VISIBLE, more.getVisibility());

        // More loads the last 2, 10 + 2 = 12, and hides the button because nothing is left.
        more.performClick();
        assertTrue(Backend.waitFor(() -> works.getAdapter().getCount() == 12));
        assertEquals(View.GONE, more.getVisibility());

        View first = works.getAdapter().getView(0, null, works);
        first.findViewById(R.id.rlytFilmItem).performClick();
        // A tap on a work starts PlayerActivity with that film's id as "movieId".
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(((Film) works.getAdapter().getItem(0)).getId(), started.getStringExtra("movieId"));
    }

    @Test
    public void aFailedLoadShowsTheNetworkError() {
        // With the server stopped, the profile load fails and the page shows the network error
        // view.
        backend.server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirInfoActivity.class).putExtra("userId", "1");
        DirInfoActivity activity = Robolectric.buildActivity(DirInfoActivity.class, intent).setup().get();
        assertTrue(Backend.waitFor(() -> activity.findViewById(R.id.message_info) != null));
    }
}
