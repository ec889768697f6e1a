/*
 * Exercises search from the home screen's toolbar through to the director and film result screens,
 * with query history kept in LitePal and the hot lists and results served by the Backend rule.
 * openSearch opens the home screen, puts off the catalogue's update prompt and follows the search
 * action. search types a query, taps the search icon and returns the activity that tap started, or
 * null when the query is refused. Searches go to directors until rlytSearchFilm is tapped, which
 * switches the same screen to films. The history test relies on the screen reloading its list on
 * resume, which pause().resume() triggers.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.DirResult;
import com.zennovik.ysddy.bean.SearchHistory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Search end to end from the home screen's action bar: SearchActivity with
 * SearchHistoryPresenter and LitePal, ResultDirActivity and ResultFilmActivity with
 * SearchPresenter, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * JUnit builds a new instance, and so a new Backend, for each test method.
     */
    @Rule
    public Backend backend = new Backend();

    /** Opens search with the home screen's action_search. */
    private static ActivityController<SearchActivity> openSearch() {
        // Clears Robolectric's record of dialogs, so the latest dialog below can only come from
        // this home screen and not from an earlier openSearch in the same test.
        ShadowDialog.reset();
        MainActivity main = MainActivityTest.openHome();
        // The catalogue offers an update at start: it is put off before search is tapped.
        assertTrue(Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        // The cast assumes the prompt is a support-library AlertDialog; it must be dismissed
        // before the toolbar menu is used.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_search).isVisible());
        // performIdentifierAction runs the item's action as a tap would, which starts
        // SearchActivity.
        menu.performIdentifierAction(R.id.action_search, 0);
        return follow(main, SearchActivity.class);
    }

    /**
     * Returns null when the screen starts nothing, which is how a refused query shows.
     */
    private static Intent search(SearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.etSearchTxt)).setText(text);
        click(activity.findViewById(R.id.ivSearch));
        // Taking the intent also removes it, so each call sees only what its own search started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchShowsHotListsAndOpensDirectorAndFilmResults() {
        SearchActivity activity = openSearch().get();
        GridView hotDirs = activity.gvHotSearchDir;
        ListView hotFilms = activity.lvHotSearchFilm;
        // The hot lists come from the server, so both adapters are waited for.
        assertTrue(Backend.waitFor(() -> hotDirs.getAdapter() != null && hotFilms.getAdapter() != null));
        // The catalogue's eight directors: the first above the grid, the other seven ranked in it.
        assertEquals(7, hotDirs.getAdapter().getCount());
        // All eight films are listed, whereas the first director is shown apart from the grid.
        assertEquals(8, hotFilms.getAdapter().getCount());
        // Only the first film is marked top, also when a later row reuses the first row's view.
        View first = hotFilms.getAdapter().getView(0, null, hotFilms);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvLeagueTop).getVisibility());
        assertEquals(View.GONE, hotFilms.getAdapter().getView(1, first, hotFilms).findViewById(R.id.tvLeagueTop).getVisibility());

        Intent dir = search(activity, "陈远");
        assertEquals(ResultDirActivity.class.getName(), dir.getComponent().getClassName());
        // The result screen is built from the intent the search started, so it receives the query
        // the way the app passes it.
        ResultDirActivity dirResult = Robolectric.buildActivity(ResultDirActivity.class, dir).setup().get();
        TextView dirName = dirResult.findViewById(R.id.tvDirName);
        // contentEquals compares against the view's CharSequence without converting it first.
        assertTrue(Backend.waitFor(() -> "陈远".contentEquals(dirName.getText())));
        // 陈远's other films, ranked from 2 on.
        GridView films = dirResult.findViewById(R.id.gvFilmResult);
        // The league text is the rank followed by a tab character.
        assertTrue(((TextView) films.getAdapter().getView(0, null, films).findViewById(R.id.tvLeague))
                .getText().toString().startsWith("2\t"));

        // Switches the screen to film search, so the next query opens ResultFilmActivity.
        click(activity.findViewById(R.id.rlytSearchFilm));
        Intent film = search(activity, "灯塔日记");
        assertEquals(ResultFilmActivity.class.getName(), film.getComponent().getClassName());
        ResultFilmActivity filmResult = Robolectric.buildActivity(ResultFilmActivity.class, film).setup().get();
        TextView filmName = filmResult.findViewById(R.id.tvName);
        assertTrue(Backend.waitFor(() -> "灯塔日记".contentEquals(filmName.getText())));
        filmResult.findViewById(R.id.tvName).performClick();
        // The film's page is opened with the film's id as a string extra, 127 for this title.
        assertEquals("127", shadowOf(filmResult).getNextStartedActivity().getStringExtra("movieId"));

        // The server now ranks the searched director first.
        SearchActivity again = openSearch().get();
        TextView top = again.tvLeagueName;
        // Waits because the new search screen fetches the ranking again.
        assertTrue(Backend.waitFor(() -> top.getText().toString().equals("导演搜索排行1：陈远")));
    }

    @Test
    public void historyKeepsTheLastFiveDistinctQueriesNewestFirstAndIsCleared() {
        // The controller is kept to drive pause and resume.
        ActivityController<SearchActivity> controller = openSearch();
        SearchActivity activity = controller.get();
        ListView history = activity.lvHistorySearch;
        // With no history yet, the list is hidden.
        assertEquals(View.GONE, history.getVisibility());

        // Seven searches, six distinct, with 林小舟 repeated. Kept newest first without duplicates,
        // the last five are 林小舟, 顾北, 苏青, 何一 and 周明川; 陈远, the oldest, drops out.
        for (String text : new String[]{"陈远", "林小舟", "周明川", "何一", "苏青", "顾北", "林小舟"}) {
            // Each query must start a result screen, since a refused query is not stored.
            assertNotNull(search(activity, text));
        }
        // The history list reloads on resume.
        controller.pause().resume();
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(5, history.getAdapter().getCount());
        assertEquals("林小舟", ((SearchHistory) history.getAdapter().getItem(0)).getName());
        assertEquals("周明川", ((SearchHistory) history.getAdapter().getItem(4)).getName());
        // Tapping an entry only fills the box.
        TextView entry = history.getAdapter().getView(2, null, history).findViewById(R.id.tvLeague);
        click(entry);
        assertEquals("苏青", ((EditText) activity.findViewById(R.id.etSearchTxt)).getText().toString());
        // Null shows that the tap started no search.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The clear control asks for confirmation first.
        click(activity.rlytHistorySearch.findViewById(R.id.llytEmpty));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("清除历史搜索记录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, history.getVisibility());
        // The LitePal table itself is emptied, not only the list.
        assertEquals(0, DataSupport.order("id").find(SearchHistory.class).size());
        // After resume the reload finds nothing, so the list stays hidden.
        controller.pause().resume();
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void blankOrOfflineSearchesAreRefusedAndUnknownKeywordsFindNothing() {
        SearchActivity activity = openSearch().get();
        // A query of only spaces counts as blank.
        assertNull(search(activity, "   "));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // Connectivity is checked before any request is made.
        ScreenHelper.setOnline(false);
        assertNull(search(activity, "陈远"));
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
        // A refused search leaves no history behind.
        assertEquals(0, DataSupport.order("id").find(SearchHistory.class).size());
        // Restores the network for the rest of the test.
        ScreenHelper.setOnline(true);

        // An unknown director still opens the result screen, which then shows its empty state.
        ResultDirActivity dir = Robolectric.buildActivity(ResultDirActivity.class, search(activity, "无此导演")).setup().get();
        assertTrue(Backend.waitFor(() -> dir.findViewById(R.id.tvNoResult).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, dir.findViewById(R.id.llytResult).getVisibility());
        // A director found with no films yet is shown without them.
        DirResult newcomer = new DirResult();
        newcomer.setNickname("新导演");
        newcomer.setProduct_list(new ArrayList<>());
        // Called directly on the test thread, which is Robolectric's main thread, to cover a
        // director who has no films yet.
        dir.showDirResult(newcomer);
        assertEquals(View.VISIBLE, dir.findViewById(R.id.llytResult).getVisibility());
        assertEquals("新导演", ((TextView) dir.findViewById(R.id.tvDirName)).getText().toString());

        // Switches to film search for the unknown-title case.
        click(activity.findViewById(R.id.rlytSearchFilm));
        ResultFilmActivity film = Robolectric.buildActivity(ResultFilmActivity.class, search(activity, "无此影片")).setup().get();
        assertTrue(Backend.waitFor(() -> film.findViewById(R.id.tvNoResult).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, film.findViewById(R.id.llytResult).getVisibility());
    }
}
