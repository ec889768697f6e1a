/*
 * Checks the profile hub. It opens from the home menu logged out, then shows the profile once a
 * login is picked up on resume, and each entry opens its own screen. A second test checks the
 * login guard on the entries and the director-zone menu item, which needs a login and also a
 * director account. A login made through the Backend rule is seen by the screen on its next action
 * or resume, without a restart.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.GenericRequest;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The profile hub: MyActivity opened from the home screen's menu, LoginPresenter, RecordRequester
 * and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** The address Glide was asked to load into view. */
    static Object loadedImage(ImageView view) {
        try {
            // Glide keeps its request in the view's tag, and the request's private model field
            // holds what was passed to it for loading. A missing field fails the test as an
            // AssertionError.
            Field model = GenericRequest.class.getDeclaredField("model");
            model.setAccessible(true);
            return model.get(view.getTag());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks an entry and returns the class name of the activity it started.
     * getNextStartedActivity takes the intent off the queue, so each call sees only its own click.
     * If nothing was started, the call fails with a NullPointerException.
     */
    private static String opened(MyActivity my, int id) {
        click(my.findViewById(id));
        return shadowOf(my).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutThenTheUsersProfileWhoseEntriesOpenTheirScreens() {
        // Selecting the menu item on a real MainActivity produces the intent, and MyActivity is
        // then built from that exact intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_my));
        ActivityController<MyActivity> controller =
                Robolectric.buildActivity(MyActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MyActivity my = controller.get();
        // Logged out, the no-login panel is shown and the profile panel is hidden.
        assertEquals(View.VISIBLE, my.findViewById(R.id.rlytNoLogin).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.rlytLogin).getVisibility());

        // Back from logging in.
        User user = backend.logIn("13800000001");
        // The pause and resume make the screen pick up the new login. Without them, the logged-out
        // panel would stay in place.
        controller.pause().resume();
        // The nickname is set only when the profile answer arrives, so the test waits on it. The
        // other fields are filled in the same pass and are checked directly after.
        assertTrue(Backend.waitFor(() -> "陈远".equals(my.tvNickName.getText().toString())));
        assertEquals(View.GONE, my.findViewById(R.id.rlytNoLogin).getVisibility());
        assertEquals("拍好每一个镜头", my.tvMoodText.getText().toString());
        assertEquals("白羊座", my.tvHoroscope.getText().toString());
        // The avatar is compared through loadedImage, because the ImageView itself holds no
        // address.
        assertEquals(user.getAvatar_full(), loadedImage(my.ivLoginPortrait));
        // The counts are numbers on User, and concatenating them with an empty string gives the
        // text each view shows.
        assertEquals(user.getFilm_review_num() + "", my.tvTVInterview.getText().toString());
        assertEquals(user.getFilm_shoot_num() + "", my.tvFilmShooting.getText().toString());
        assertEquals(user.getAward_num() + "", my.tvAwardsTickets.getText().toString());

        // Each entry is checked in turn, and each opened call clears its own intent from the
        // queue.
        assertEquals(GalleryActivity.class.getName(), opened(my, R.id.llytGallery));
        assertEquals(MyScoreActivity.class.getName(), opened(my, R.id.llytMyScore));
        assertEquals(FollowActivity.class.getName(), opened(my, R.id.llytFollow));
        assertEquals(PlayHistoryActivity.class.getName(), opened(my, R.id.llytHistory));
        assertEquals(ChatListActivity.class.getName(), opened(my, R.id.rlytMail));
        assertEquals(EditUserInfoActivity.class.getName(), opened(my, R.id.ivLoginPortrait));
    }

    @Test
    public void entriesAndTheDirectorZoneNeedALoginAndTheZoneADirector() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        // Running the main looper lets posted work finish, so the toolbar menu is in place before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The director-zone item stays visible while logged out; the login check happens only when
        // it is selected.
        assertTrue(((Toolbar) my.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_dir_area).isVisible());
        for (int id : new int[]{R.id.llytGallery, R.id.llytMyScore, R.id.llytFollow}) {
            // Each tapped entry must answer with the login toast instead of opening a screen.
            click(my.findViewById(id));
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        }
        my.onOptionsItemSelected(new RoboMenuItem(R.id.action_dir_area));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // After the refused entries and the refused menu item, no activity may have been started.
        assertNull(shadowOf(my).getNextStartedActivity());

        // A critic is no director: a dialog tells how to become one.
        backend.logIn("13800000031");
        // The same activity, with no resume, sees the new login, so the menu handler reads the
        // login state at the time of the tap.
        my.onOptionsItemSelected(new RoboMenuItem(R.id.action_dir_area));
        // The latest dialog is the one the critic account just triggered.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(my).getNextStartedActivity());

        backend.logIn("13800000001");
        // With the director account logged in, the same selection opens DirAreaActivity directly.
        my.onOptionsItemSelected(new RoboMenuItem(R.id.action_dir_area));
        assertEquals(DirAreaActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }
}
