/*
 * Tests the home screen as a user reaches it. openHome marks the first run as done, lets the
 * splash timer fire and builds MainActivity from the intent the splash started. Tests extend the
 * Backend server's state with addRows before opening to control what the sections show.
 * contentShows, filledSections and retry read the screen's fields to tell when loading has ended.
 * opened clicks a view and reduces the started intent to a short string, so one assertEquals
 * checks the target, the extra and the tab. Network state outlives a test, so endOnline restores
 * it after each one.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.util.PreferenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: its sections filled from the server, the screens its items and "more" entries
 * open, the loading view, the update check and the action bar's action_my.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Backend backend = new Backend();

    /** Starts the app as after its first run: the launcher's timer opens the home screen. */
    static MainActivity openHome() {
        // The splash reads this flag when it starts. commit writes synchronously, so the value is
        // stored before the splash is built.
        PreferenceUtil.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isFirstEntry", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper clock forward so the splash's delayed start of the home screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    static boolean contentShows(MainActivity main) {
        // Loading counts as ended only when both hold: the scroll view is attached again, and
        // gvMicroShow has its adapter.
        return main.scrollView.getParent() != null && main.gvMicroShow.getAdapter() != null;
    }

    /** Clicks a view and returns the activity it started ("" for none) and its extra named key. */
    private static String opened(MainActivity main, View view, String key) {
        view.performClick();
        // Runs the posted work the click queued before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // An intent with no component is implicit, such as a view of a web address, so it is
        // reported as its action and data.
        if (next != null && next.getComponent() == null) {
            return next.getAction() + " " + next.getDataString();
        }
        // Cuts the package and its dot from the class name, so
        // com.zennovik.ysddy.ui.activity.PlayerActivity becomes PlayerActivity. A missing extra
        // prints as null, and tabId is added only when present, giving for example
        // "MoreFilmTabActivity null 4".
        return next == null ? "" : next.getComponent().getClassName().substring(MainActivity.class.getPackage().getName().length() + 1) + " " + next.getStringExtra(key)
                + (next.hasExtra("tabId") ? " " + next.getIntExtra("tabId", -1) : "");
    }

    /** The page of a pager that shows the given name. */
    private static View page(ViewPager pager, String name) {
        // Only pages the pager currently holds as children are searched. A page the pager has not
        // created yet is not found, and the method then throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (name.equals(((TextView) page.findViewById(R.id.tvDirName)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no page shows " + name);
    }

    /** The device's network outlives a test, so each test ends online. */
    @After
    public void endOnline() {
        setOnline(true);
    }

    @Test
    public void homeShowsWhatTheServerHoldsAndEachEntryOpensItsScreen() {
        // Adds a director, a star and a category 0 film. The asserts below expect the film at the
        // head of the hot, micro and new sections, and the two users on the new-director and star
        // pagers.
        backend.server.state().addRows("{\"users\":[{\"id\":\"951\",\"nickname\":\"新导演\",\"is_director\":1},"
                + "{\"id\":\"952\",\"nickname\":\"新名人\",\"is_star\":1}],"
                + "\"films\":[{\"id\":\"961\",\"name\":\"最热短片\",\"director_id\":\"951\",\"category\":0,\"play_num\":99999,\"praise_num\":77}]}");
        MainActivity main = openHome();
        assertTrue(Backend.waitFor(() -> contentShows(main)));

        assertEquals("首页", main.getSupportActionBar().getTitle());
        assertEquals("最热短片", main.tvHotFilmHeaderTitle.getText().toString());
        assertEquals("99999", main.tvHotFilmHeaderPlayingTimes.getText().toString());
        assertEquals("最热短片", main.tvMicroFilmHeaderTitle.getText().toString());
        assertEquals("最热短片", main.tvNewFilmHeaderTitle.getText().toString());
        assertEquals(6, main.gvHotFilm.getAdapter().getCount());
        assertTrue(main.tvSchoolFilmHeaderTitle.length() > 0 && main.tvMicroDramaHeaderTitle.length() > 0);
        List<String> banners = new ArrayList<>();
        // Each banner is clicked in turn. At least one opens the player for a film, and one opens
        // a web page through an implicit view intent.
        for (int i = 0; i < main.vpAdv.getChildCount(); i++) {
            banners.add(opened(main, main.vpAdv.getChildAt(i), "movieId"));
        }
        assertTrue(banners.contains("PlayerActivity 101"));
        assertTrue(banners.contains(Intent.ACTION_VIEW + " https://api.moviehub.example/files/event.html"));
        // The dot row has three indicators. Moving the pager forward one item marks the second dot
        // focused and turns the first back to normal.
        assertEquals(3, main.llPoint.getChildCount());
        main.vpAdv.setCurrentItem(main.vpAdv.getCurrentItem() + 1);
        assertEquals(R.mipmap.ic_adv_focusd, shadowOf(main.llPoint.getChildAt(1).findViewById(R.id.ad_item_v).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_adv_normal, shadowOf(main.llPoint.getChildAt(0).findViewById(R.id.ad_item_v).getBackground()).getCreatedFromResId());
        assertTrue(main.tvHotDirNum.getText().toString().matches("已有\\d+位"));
        assertEquals("PlayerActivity 961", opened(main, main.ivHotFilmHeaderBg, "movieId"));
        View cell = main.gvHotFilm.getAdapter().getView(0, null, main.gvHotFilm);
        assertTrue(opened(main, cell.findViewById(R.id.ivFilmBg), "movieId").startsWith("PlayerActivity "));
        assertEquals("DirInfoActivity 951", opened(main, page(main.vpNewDir, "新导演").findViewById(R.id.ivDirPortrait), "userId"));
        assertEquals("StarEntryInfoActivity 952", opened(main, page(main.vpStarEntry, "新名人").findViewById(R.id.ivDirPortrait), "userId"));
        assertTrue(opened(main, main.vpActiveCommenter.getChildAt(0).findViewById(R.id.ivDirPortrait), "userId").startsWith("CommenterInfoActivity "));

        // Sections with a title extra open list screens by that title. The tab-based ones pass no
        // title, so it shows as null, and pass a tabId instead: 4 for school, 0 for micro film, 1
        // for micro drama and 0 for hot directors.
        assertEquals("MoreFilmActivity 热门作品", opened(main, main.findViewById(R.id.tvHotFilmMore), "title"));
        assertEquals("MoreFilmActivity 最新作品", opened(main, main.findViewById(R.id.tvNewFilmMore), "title"));
        assertEquals("MoreFilmTabActivity null 4", opened(main, main.findViewById(R.id.tvSchoolFilmMore), "title"));
        assertEquals("MoreFilmTabActivity null 0", opened(main, main.findViewById(R.id.tvMicroFilmMore), "title"));
        assertEquals("MoreFilmTabActivity null 1", opened(main, main.findViewById(R.id.tvMicroDramaMore), "title"));
        assertEquals("MoreDirTabActivity null 0", opened(main, main.findViewById(R.id.btnMoreHotDir), "title"));
        assertEquals("MoreDirActivity 大V导演", opened(main, main.findViewById(R.id.btnMoreVDir), "title"));
        assertEquals("StarEntryActivity null", opened(main, main.findViewById(R.id.btnMoreStarEntry), "title"));
        assertEquals("CommenterActivity null", opened(main, main.findViewById(R.id.btnMoreActiveCommenter), "title"));

        // The right and left arrows move vpHotDir one item forward and back.
        int page = main.vpHotDir.getCurrentItem();
        opened(main, main.findViewById(R.id.ivHotDirRight), "");
        assertEquals(page + 1, main.vpHotDir.getCurrentItem());
        opened(main, main.findViewById(R.id.ivHotDirLeft), "");
        assertEquals(page, main.vpHotDir.getCurrentItem());
    }

    @Test
    public void directorPagersKeepOnlyTheirLivePagesAndAnEmptyOneShowsNone() {
        // Users 2, 4, 5 and 8 lose their school mark, so no school director is left.
        backend.server.state().addRows("{\"users\":[{\"id\":\"2\"},{\"id\":\"4\"},{\"id\":\"5\"},{\"id\":\"8\"}]}");
        MainActivity main = openHome();
        assertTrue(Backend.waitFor(() -> contentShows(main)));
        // With no school director left, the pager holds no pages.
        assertEquals(0, main.vpSchoolDir.getChildCount());
        // Pages forward five times without smooth scrolling. A ViewPager by default keeps the
        // current page and one neighbour on each side, so three children remain.
        for (int i = 0; i < 5; i++) {
            main.vpHotDir.setCurrentItem(main.vpHotDir.getCurrentItem() + 1, false);
        }
        assertEquals(3, main.vpHotDir.getChildCount());
    }

    /** How many of the 15 sections hold data. */
    private static int filledSections(MainActivity main) {
        // The banner section counts as filled when it has dots. The seven grids and seven pagers
        // count when their adapter is set, so 1 + 7 + 7 = 15.
        int filled = main.llPoint.getChildCount() > 0 ? 1 : 0;
        for (GridView grid : new GridView[]{main.gvHotFilm, main.gvNewFilm, main.gvSchoolFilm, main.gvMicroFilm,
                main.gvMicroDrama, main.gvMicroColumn, main.gvMicroShow}) {
            filled += grid.getAdapter() != null ? 1 : 0;
        }
        for (ViewPager pager : new ViewPager[]{main.vpHotDir, main.vpVDir, main.vpNewDir, main.vpSchoolDir,
                main.vpStarEntry, main.vpActiveCommenter, main.vpYoungDir}) {
            filled += pager.getAdapter() != null ? 1 : 0;
        }
        return filled;
    }

    /** Taps the retry view, then runs the replies one at a time until the content is back; returns the filled sections then. */
    private static int retry(MainActivity main) throws InterruptedException {
        // While the error shows, the drawer's first child is the retry view.
        main.drawer.getChildAt(0).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000;
        // Running one task at a time lets the loop stop the moment the scroll view returns. If it
        // returned before every reply was handled, fewer than 15 sections would count.
        while (main.scrollView.getParent() == null && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                // Nothing is queued yet because replies are still on other threads, so wait
                // briefly instead of spinning.
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        // Returns -1 when the content did not come back within five seconds.
        return main.scrollView.getParent() == null ? -1 : filledSections(main);
    }

    @Test
    public void offlineStartShowsRetryAndLoadingEndsOnlyAfterAllFifteenRepliesOnEveryRefresh() throws InterruptedException {
        setOnline(false);
        MainActivity main = openHome();
        // Offline, the scroll view stays detached and no section is filled.
        assertNull(main.scrollView.getParent());
        assertEquals(0, filledSections(main));

        setOnline(true);
        assertEquals(15, retry(main));
        // showNetError puts the screen back into the error state, so a second retry is checked to
        // wait for all fifteen replies again.
        main.showNetError();
        assertNull(main.scrollView.getParent());
        assertEquals(15, retry(main));
    }

    private static AlertDialog updateDialog(MainActivity main) {
        // Waits for the content first, then takes the last dialog shown, or null if there was
        // none.
        assertTrue(Backend.waitFor(() -> contentShows(main)));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerServerVersionOffersTheUpdateWhichOpensTheDownload() {
        AlertDialog dialog = updateDialog(openHome());
        // With the default server state, the dialog shows the message and a visible negative
        // button that dismisses it.
        assertEquals("修复了一些问题\n\n", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // A forced version hides the negative button. The positive button opens the download as a
        // view intent and finishes the home screen.
        backend.server.state().addRows("{\"version\":{\"version\":\"2.0\",\"is_force\":1,\"message\":\"必须更新\",\"download\":\"app-2.0.apk\"}}");
        MainActivity main = openHome();
        dialog = updateDialog(main);
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://api.moviehub.example/files/app-2.0.apk", download.getDataString());
        assertTrue(main.isFinishing());

        // With version 1.0 on the server, no dialog is expected. reset clears earlier dialogs, so
        // null means this screen showed none.
        backend.server.state().addRows("{\"version\":{\"version\":\"1.0\"}}");
        ShadowDialog.reset();
        assertNull(updateDialog(openHome()));
    }

    @Test
    public void actionMyOpensMyScreenOnlyWhenOnline() {
        MainActivity main = openHome();
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_my).isVisible());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_my));
        assertEquals(MyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Offline, the same item only shows a toast and starts nothing.
        setOnline(false);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_my));
        assertEquals("请连接网络", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
