/*
 * Works the home screen's navigation drawer: it opens the drawer from the toolbar, taps an entry
 * and follows the screen it starts, for customer service, help, a question's answer and settings.
 * The drawer moves as frames are drawn, so slide advances the main looper's clock and runs one
 * scroll step before the drawer's state is read. Settings' cache clean is checked by placing an
 * entry in Glide's memory cache through reflection and seeing the cache emptied. The question form
 * is checked for a guest, for blank text and for a real submission, whose text is read back from
 * the server's state.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.follow;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.signature.StringSignature;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * The home screen's drawer: customer service, help with its questions and the question form, and
 * settings with its cache clean.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Rule
    public Backend backend = new Backend();

    /** The drawer slides as frames are drawn: lets the time pass and draws one frame. */
    private static void slide(MainActivity main) {
        // Moves the looper's clock on by one second so the drawer's animation can run its course.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll applies the drawer's pending scroll, and the idle that follows runs
        // whatever that step posted.
        main.drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer with the toolbar's button unless it is open, taps an item and returns the screen it starts. */
    static <T extends android.app.Activity> T openFromDrawer(MainActivity main, int item, Class<T> screen) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Only the toolbar's ImageButton, the drawer toggle, is clicked, and only while the
            // drawer is closed, because a click on an open drawer would close it again.
            if (toolbar.getChildAt(i) instanceof ImageButton && !main.drawer.isDrawerOpen(GravityCompat.START)) {
                toolbar.getChildAt(i).performClick();
            }
        }
        slide(main);
        // The item can only be tapped once the drawer is fully open.
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // follow builds the activity that the item's click started, so the test works with a real
        // screen.
        return follow(main, screen).get();
    }

    @Test
    public void drawerOpensCustomerServiceHelpAndSettings() throws Exception {
        MainActivity main = MainActivityTest.openHome();

        CommunicationActivity service = openFromDrawer(main, R.id.llytCommunication, CommunicationActivity.class);
        assertTrue(Backend.waitFor(() -> text(service, R.id.tvPhone).length() > 0));
        // The phone number is the one the server returned, and the call button dials it below.
        assertEquals("400-000-0000", text(service, R.id.tvPhone));
        assertEquals("客服QQ：10000", text(service, R.id.tvQQ));
        assertEquals("一个分享短片和微剧的平台。", text(service, R.id.tvToUser));
        service.findViewById(R.id.btnCall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call button starts a dial intent with a tel: URI for that number and does not place
        // the call.
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        HelpActivity help = openFromDrawer(main, R.id.llytHelp, HelpActivity.class);
        ListView questions = help.findViewById(R.id.lvQuestion);
        assertTrue(Backend.waitFor(() -> questions.getAdapter() != null));
        // Row 1 is the second question; tapping its text starts QuestionInfoActivity, which is
        // built from that started intent.
        View row = questions.getAdapter().getView(1, null, questions);
        assertEquals("忘记密码怎么办？", ((TextView) row.findViewById(R.id.tvQuestion)).getText().toString());
        row.findViewById(R.id.tvQuestion).performClick();
        QuestionInfoActivity answer = Robolectric.buildActivity(QuestionInfoActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("忘记密码怎么办？", text(answer, R.id.tvQuestionTitle));
        assertEquals("在登录页点击忘记密码，用验证码重设。", text(answer, R.id.tvQuestionContent));

        SettingActivity settings = openFromDrawer(main, R.id.llytSetting, SettingActivity.class);
        assertEquals("当前版本：1.0", text(settings, R.id.tvVersion));
        assertTrue(((ToggleButton) settings.findViewById(R.id.tgBtnAutoUpdate)).isChecked());
        // The cache clean empties the memory cache of the app's Glide.
        Field field = Glide.class.getDeclaredField("memoryCache");
        field.setAccessible(true);
        MemoryCache cache = (MemoryCache) field.get(Glide.get(settings));
        // An entry is put in so that a size of 0 afterwards shows that the clean really emptied
        // the cache.
        cache.put(new StringSignature("cover"), new SimpleResource<>(new Object()));
        click(settings.findViewById(R.id.rlytCacheClean));
        // The clean runs only after the positive button of its confirmation dialog is clicked.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, cache.getCurrentSize());
        assertEquals("清理图片缓存成功", ShadowToast.getTextOfLatestToast());

        // The first back press closes the open drawer instead of leaving the screen.
        main.onBackPressed();
        slide(main);
        assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        // The second press only warns with a toast and leaves the activity running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The third press, soon after the warning, finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Submits the question form and waits for the toast that reports the result. */
    private static String submit(HelpActivity help, String question) {
        // Clearing the toasts first makes a null latest toast mean that no reply has come in yet.
        ShadowToast.reset();
        ((EditText) help.findViewById(R.id.etQuestion)).setText(question);
        help.findViewById(R.id.btnCommit).performClick();
        // The result of the wait is ignored: on a timeout the method returns null, and the
        // caller's assertEquals fails with that value.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aQuestionIsSubmittedOnlyWithTextAndByAUserWhoIsLoggedIn() throws Exception {
        MainActivity main = MainActivityTest.openHome();
        HelpActivity help = openFromDrawer(main, R.id.llytHelp, HelpActivity.class);
        // A guest's submission carries no token, so the server's error message is shown.
        assertEquals("missing token", submit(help, "怎样上传作品？"));

        backend.logIn("13800000001");
        help = openFromDrawer(main, R.id.llytHelp, HelpActivity.class);
        // Text of spaces only is refused with the empty-content message.
        assertEquals("内容为空，请重新输入", submit(help, "   "));
        assertEquals("提交成功", submit(help, "怎样上传作品？"));
        // The server state keeps submissions in a private "feedback" list, so reflection is used
        // to read it.
        Field feedback = backend.server.state().getClass().getDeclaredField("feedback");
        feedback.setAccessible(true);
        List<String[]> stored = (List<String[]>) feedback.get(backend.server.state());
        assertEquals(1, stored.size());
        // There is exactly one stored entry, and the question text is at index 1 of its array.
        assertEquals("怎样上传作品？", stored.get(0)[1]);
    }
}
