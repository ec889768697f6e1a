/*
 * Checks the film screen end to end against the server of the Backend rule. It covers playback and
 * set choice, the plot panel, likes, favourites, comments, sharing, chat with the director,
 * related films and directors, the play history on leaving, and the error paths. open and follow
 * start the screen and wait until its text and all five lists are filled. click taps a view, then
 * advances the main looper past the panel animation. field and movie read private fields of the
 * app's objects and of the server's state by reflection, so assertions can go straight to what the
 * server holds.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.PlayHistory;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.ui.fragment.VideoCommentFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tcking.github.com.giraffeplayer.GiraffePlayer;

/**
 * Watching a film: PlayerActivity with VideoDetailPresenter, MovieCommentPresenter and
 * MessagePresenter2 against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void filmFromTheHotListPlaysItsChosenSetAndShowsItsBrief() {
        backend.logIn("13800000021");
        MoreFilmActivity list = Robolectric.buildActivity(MoreFilmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreFilmActivity.class).putExtra("title", "热门作品")).setup().get();
        GridView grid = list.gvFilmList; // the loading view may still stand in for it in the window
        // More than one film is needed, because the second one is opened.
        assertTrue(Backend.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 1));
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.ivFilmBg).performClick();
        // The player is built from the very intent the list started, so the id it passes is
        // checked along the way.
        PlayerActivity activity = follow(shadowOf(list).getNextStartedActivity());

        assertEquals("远山之约", text(activity, R.id.tvName));
        assertEquals("导演：林小舟", text(activity, R.id.tvDirName));
        // The player is a private field, so it is read by reflection to see which file it was
        // given.
        GiraffePlayer player = (GiraffePlayer) field(activity, "player");
        // At start, the first set's HD file is what plays.
        assertEquals("https://api.moviehub.example/files/m118-s1-hd.mp4", player.getUrl());
        // Opening the film counted one play on the server.
        assertEquals(9624, field(movie("118"), "playNum"));

        RecyclerView sets = activity.findViewById(R.id.rvCountList);
        assertEquals(2, sets.getAdapter().getItemCount());
        // setup has laid out the strip, so child 1 is the second set, and tapping it loads that
        // set.
        sets.getChildAt(1).performClick();
        assertTrue(Backend.waitFor(() -> "https://api.moviehub.example/files/m118-s2-hd.mp4".equals(player.getUrl())
                && activity.findViewById(R.id.llytShowPlot) != null));
        // Choosing the second set counts another play: 9624 + 1.
        assertEquals(9625, field(movie("118"), "playNum"));
        // After the second load the similar-films list still has exactly one item decoration, so a
        // repeated load does not stack them.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvSimilarFilm)).getItemDecorationCount());
        // The server appends plays, so the last entry is the one this viewer just made.
        List<?> plays = (List<?>) field(backend.server.state(), "plays");
        assertEquals("21", field(plays.get(plays.size() - 1), "uid"));
        assertEquals("118", field(plays.get(plays.size() - 1), "movieId"));

        View plot = activity.findViewById(R.id.layoutPlot);
        click(activity, R.id.llytShowPlot);
        // A translationX of 0 means the plot panel has slid fully into view.
        assertEquals(View.VISIBLE, plot.getVisibility());
        assertEquals(0f, plot.getTranslationX(), 0);
        assertEquals("片名：远山之约", text(activity, R.id.tvPlotFilmName));
        assertEquals("\t\t\t一部关于远山的专栏。", text(activity, R.id.tvPlotDetail));
        click(activity, R.id.llytPlotTitle);
        // Closing slides the panel out by the full screen width rather than hiding it.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, plot.getTranslationX(), 0);
    }

    @Test
    public void aFilmOfEightSetsStripsFiveSetsAndAnEllipsis() {
        @SuppressWarnings("unchecked")
        List<List<String>> sets = (List<List<String>>) field(movie("101"), "sets");
        for (int i = 3; i <= 8; i++) {
            // Sets 3 to 8 are added, giving 8 in all, each a list of an SD and an HD file.
            sets.add(List.of("m101-s" + i + "-sd.mp4", "m101-s" + i + "-hd.mp4"));
        }
        RecyclerView strip = open("101").findViewById(R.id.rvCountList);
        // With 8 sets the strip lays out 6 children: sets 1 to 5 and an ellipsis in the last slot.
        assertEquals(6, strip.getChildCount());
        assertEquals("5", text(strip.getChildAt(4), R.id.tvSetNum));
        assertEquals("···", text(strip.getChildAt(5), R.id.tvSetNum));
    }

    @Test
    public void likingAndFavouritingChangeTheServerState() {
        PlayerActivity guest = open("101");
        click(guest, R.id.llytLike);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        click(guest, R.id.llytCollection);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The guest's refused taps never reached the server, so the like count stays at 50.
        assertEquals(50, field(movie("101"), "praiseNum"));

        backend.logIn("13800000021");
        PlayerActivity activity = open("101");
        click(activity, R.id.llytLike);
        assertTrue(Backend.waitFor(() -> "已点赞".equals(text(activity, R.id.tvLike))));
        // The accepted like raised the server's count from 50 to 51.
        assertEquals(51, field(movie("101"), "praiseNum"));
        click(activity, R.id.llytCollection);
        assertTrue(Backend.waitFor(() -> "已收藏".equals(text(activity, R.id.tvFollow))));
        // followMovies maps a user id to the set of film ids that user favourited; 101 must be in
        // user 21's set.
        assertTrue(((Set<?>) ((Map<?, ?>) field(backend.server.state(), "followMovies")).get("21")).contains("101"));

        // Reopened, the film shows what the server holds, and a second like is refused by it.
        PlayerActivity again = open("101");
        // A freshly opened screen shows the like and the favourite from the server, not from the
        // earlier activity.
        assertEquals("已点赞", text(again, R.id.tvLike));
        assertEquals("已收藏", text(again, R.id.tvFollow));
        click(again, R.id.llytLike);
        // The server's refusal text is shown as the toast as it stands, and the count stays at 51.
        assertTrue(Backend.waitFor(() -> "already praised".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(51, field(movie("101"), "praiseNum"));
    }

    @Test
    public void commentsAreListedPagedPostedAndLiked() {
        PlayerActivity guest = open("101");
        ((EditText) guest.findViewById(R.id.etContent)).setText("路过");
        click(guest, R.id.ivSend);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        backend.logIn("13800000021");
        PlayerActivity activity = open("101");
        for (int i = 1; i <= 6; i++) {
            ((EditText) activity.findViewById(R.id.etContent)).setText("第" + i + "条");
            click(activity, R.id.ivSend);
            final int n = i;
            // Each post shows one toast. Counting the guest's earlier toast, the total after post
            // n is 1 + n, so the loop waits for each post before the next.
            assertTrue(Backend.waitFor(() -> ShadowToast.shownToastCount() == 1 + n));
        }
        ListView inline = activity.findViewById(R.id.lvComment);
        assertEquals(6, inline.getAdapter().getCount());
        // The inline list puts the newest comment at the top.
        assertEquals("第6条", text(inline.getAdapter().getView(0, null, inline), R.id.tvComment));
        assertEquals("共6条", text(activity, R.id.tvCommentCount));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, field(movie("101"), "commentNum"));
        // An empty input adds and sends nothing.
        click(activity, R.id.ivSend);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(6, inline.getAdapter().getCount());

        PlayerActivity again = open("101");
        ListView panel = again.findViewById(R.id.lvCommentList);
        // The reopened screen's panel loads a first page of 5 out of 6 comments, which leaves
        // load-more visible.
        assertTrue(Backend.waitFor(() -> panel.getAdapter() != null && panel.getAdapter().getCount() == 5));
        assertEquals("共6条", text(again, R.id.tvCommentCount));
        assertEquals("第6条", text(panel.getAdapter().getView(0, null, panel), R.id.tvComment));
        assertEquals(View.VISIBLE, again.findViewById(R.id.btnLoadMore).getVisibility());
        click(again, R.id.btnLoadMore);
        // Load-more fetches the one comment left, the oldest, and then hides the button.
        assertTrue(Backend.waitFor(() -> panel.getAdapter().getCount() == 6));
        assertEquals("第1条", text(panel.getAdapter().getView(5, null, panel), R.id.tvComment));
        assertEquals(View.GONE, again.findViewById(R.id.btnLoadMore).getVisibility());

        View row = panel.getAdapter().getView(0, null, panel);
        row.findViewById(R.id.llytLike).performClick();
        // The server keeps comments in posting order, so index 5 is the sixth comment. That is row
        // 0 in the panel, because the panel lists newest first.
        assertTrue(Backend.waitFor(() -> (int) field(((List<?>) field(backend.server.state(), "comments")).get(5), "praiseNum") == 1));
        assertEquals("1", text(panel.getAdapter().getView(0, null, panel), R.id.tvLike));

        // The comment tab (VideoCommentFragment) posts for the film its arguments name.
        VideoCommentFragment tab = new VideoCommentFragment();
        Bundle args = new Bundle();
        args.putString("movieId", "101");
        args.putString("movieCid", "1");
        tab.setArguments(args);
        // commitNow attaches the fragment at once, so its view exists for the lines below.
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ((EditText) tab.getView().findViewById(R.id.etContent)).setText("第7条");
        // The toast count is taken as a baseline, because the lines below each wait for one more
        // toast.
        int toasts = ShadowToast.shownToastCount();
        tab.getView().findViewById(R.id.ivSend).performClick();
        // The fragment's post reaches film 101, the one named in its arguments, and moves the
        // count from 6 to 7.
        assertTrue(Backend.waitFor(() -> (int) field(movie("101"), "commentNum") == 7
                && ShadowToast.shownToastCount() == toasts + 1));

        // Once the session has expired on the server, a post is refused and its message shown.
        ((Map<?, ?>) field(backend.server.state(), "tokens")).clear();
        ((EditText) again.findViewById(R.id.etContent)).setText("第8条");
        // Clearing the server's tokens ends the session, so this post is refused and the second
        // toast after the baseline carries the server's message.
        click(again, R.id.ivSend);
        assertTrue(Backend.waitFor(() -> ShadowToast.shownToastCount() == toasts + 2));
        assertEquals("bad token", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingReachesTheNotSignedInStandIns() {
        backend.logIn("13800000021");
        PlayerActivity activity = open("101");
        click(activity, R.id.llytShare);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(R.id.lvBase);
        // The share dialog offers three targets, and the third is the QQ friend entry.
        assertEquals(3, items.getAdapter().getCount());
        assertEquals("发送给QQ好友", text(items.getAdapter().getView(2, null, items), R.id.tvShareType));

        items.getAdapter().getView(2, null, items).findViewById(R.id.rlytShare).performClick();
        assertEquals("分享出错", ShadowToast.getTextOfLatestToast());
        // The failed share still closes the dialog.
        assertFalse(dialog.isShowing());

        // Reset first, so the check below shows that this tap set the value.
        YsddyApp.sharedMovieId = null;
        click(activity, R.id.llytShare);
        items = ShadowDialog.getLatestDialog().findViewById(R.id.lvBase);
        // Tapping the first target records the current film's id in YsddyApp.sharedMovieId.
        items.getAdapter().getView(0, null, items).findViewById(R.id.rlytShare).performClick();
        assertEquals("101", YsddyApp.sharedMovieId);
        // Only a completed QQ share is reported to the server.
        assertEquals(0, field(movie("101"), "shareNum"));
    }

    @Test
    public void chatPanelTalksToTheDirector() {
        PlayerActivity guest = open("101");
        click(guest, R.id.llytInteraction);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A guest's tap on the chat entry leaves the chat panel hidden.
        assertEquals(View.GONE, guest.findViewById(R.id.rlytDirInteract).getVisibility());

        backend.logIn("13800000021");
        PlayerActivity activity = open("101");
        click(activity, R.id.llytInteraction);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlytDirInteract).getVisibility());
        // The counter starts at 0 once the conversation has loaded.
        assertTrue(Backend.waitFor(() -> "0".equals(text(activity, R.id.tvRightTopNum))));
        ((EditText) activity.findViewById(R.id.etChatContent)).setText("导演您好");
        click(activity, R.id.btnSend);
        // Sending a message makes the counter read 1.
        assertTrue(Backend.waitFor(() -> "1".equals(text(activity, R.id.tvRightTopNum))));
        List<?> mails = (List<?>) field(backend.server.state(), "mails");
        // The message goes to user 1, the film's director, who has to be the same as the userId
        // passed to DirInfoActivity below.
        assertEquals("1", field(mails.get(0), "to"));
        ListView chat = activity.findViewById(R.id.lvChatContent);
        assertEquals(1, chat.getAdapter().getCount());
        // A message that was sent clears the input.
        assertEquals("", text(activity, R.id.etChatContent));

        // The director on their own film goes to their conversations instead.
        backend.logIn("13800000001");
        PlayerActivity own = open("101");
        click(own, R.id.llytInteraction);
        // Logged in as the film's director, the chat entry opens ChatListActivity instead of the
        // panel.
        assertEquals(ChatListActivity.class.getName(), shadowOf(own).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void relatedFilmsOpenInPlaceAndDirectorsOpenTheirPages() {
        backend.logIn("13800000021");
        PlayerActivity activity = open("101");
        RecyclerView similar = activity.findViewById(R.id.rvSimilarFilm);
        // The counts are fixed by the server's data for film 101: 5 similar films, 7 recommended
        // films and 4 directors.
        assertEquals(5, similar.getAdapter().getItemCount());
        assertEquals("旧城往事", text(similar.getChildAt(0), R.id.tvItemsTitle));
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.rvRecommendFilm)).getAdapter().getItemCount());
        RecyclerView bigV = activity.findViewById(R.id.rvSimilarDir);
        assertEquals(4, bigV.getAdapter().getItemCount());

        click(activity, R.id.rlytDirInfo);
        Intent dirInfo = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirInfoActivity.class.getName(), dirInfo.getComponent().getClassName());
        // The director card opens the director's page with the film director's id.
        assertEquals("1", dirInfo.getStringExtra("userId"));
        bigV.getChildAt(1).findViewById(R.id.ivDirPortrait).performClick();
        // Each director in the list opens their own page; the second one has id 2.
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
        click(activity, R.id.tvRecommendFilm);
        // The more links open the film list or the director list, titled by the section they came
        // from.
        assertEquals("热门作品", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        click(activity, R.id.tvSimilarDir);
        assertEquals("大V导演", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        click(activity, R.id.tvSimilarFilm);
        // A category is the index of its film list tab: film 101, a micro film, opens the first.
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("tabId", -1));

        // A similar film plays in this screen, and what is done next goes to that film.
        similar.getChildAt(0).findViewById(R.id.ivItemsBg).performClick();
        // tvName can be missing while the loading view replaces the content, so the wait checks
        // for null before reading it.
        assertTrue(Backend.waitFor(() -> activity.findViewById(R.id.tvName) != null && "旧城往事".equals(text(activity, R.id.tvName))));
        click(activity, R.id.llytLike);
        assertTrue(Backend.waitFor(() -> "已点赞".equals(text(activity, R.id.tvLike))));
        // The like went to 102, now the film on screen, and 101 keeps its 50.
        assertEquals(82, field(movie("102"), "praiseNum"));
        assertEquals(50, field(movie("101"), "praiseNum"));
    }

    @Test
    public void leavingAfterPlayingRecordsTheFilmInThePlayHistory() {
        PlayerActivity activity = open("101");
        // Leaving after 65 s of play records the film and where it was left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // id desc puts the newest row first; exactly one row means only this visit was recorded.
        List<PlayHistory> played = DataSupport.order("id desc").find(PlayHistory.class);
        assertEquals(1, played.size());
        assertEquals("101", played.get(0).getMovieId());
        assertEquals("01:05", played.get(0).getTime());
    }

    @Test
    public void unknownFilmAndMissingNetworkAreReported() {
        // Film 999 is unknown to the server, whose error text is shown as a toast.
        Robolectric.buildActivity(PlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("movieId", "999")).setup();
        assertTrue(Backend.waitFor(() -> "no such movie".equals(ShadowToast.getTextOfLatestToast())));

        ScreenHelper.setOnline(false);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("movieId", "101")).setup().get();
        // Offline, the refresh view is shown in place of the film details, so tvName is absent.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlytRefreshPlayer).getVisibility());
        assertNull(activity.findViewById(R.id.tvName));
        ScreenHelper.setOnline(true);
        ((View) activity.findViewById(R.id.message_info).getParent()).performClick();
        assertTrue(Backend.waitFor(() -> activity.findViewById(R.id.tvName) != null && "晨光往事".equals(text(activity, R.id.tvName))));
        assertEquals(View.GONE, activity.findViewById(R.id.rlytRefreshPlayer).getVisibility());
    }

    // ----- helpers -----

    private PlayerActivity open(String movieId) {
        // Builds a direct intent carrying only the film id, the way a list would start the player.
        return follow(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("movieId", movieId));
    }

    /** Starts the screen and waits until the film and its lists have arrived. */
    private PlayerActivity follow(Intent intent) {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The result of waitFor is ignored. If a list never arrives, the calling test fails on its
        // own later assertion.
        Backend.waitFor(() -> activity.findViewById(R.id.tvName) != null && text(activity, R.id.tvName).length() > 0
                && ((RecyclerView) activity.findViewById(R.id.rvSimilarDir)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rvSimilarFilm)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rvRecommendFilm)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rvRecommendDir)).getAdapter() != null
                && ((ListView) activity.findViewById(R.id.lvComment)).getAdapter() != null);
        return activity;
    }

    /** Taps a view and lets the 600 ms panel slide (and the click debounce) finish. */
    private static void click(PlayerActivity activity, int id) {
        // The 700 ms of looper time covers the 600 ms slide, so later checks see the panel where
        // it ends up.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private Object movie(String id) {
        // The server's movies map is keyed by film id as text and returns null for an id it does
        // not hold.
        return ((Map<?, ?>) field(backend.server.state(), "movies")).get(id);
    }

    /** Reads a field of the app or of the server's state, whose classes keep them package-private. */
    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField finds only fields declared on the exact runtime class, not
            // inherited ones. A missing field fails the test as an AssertionError.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
