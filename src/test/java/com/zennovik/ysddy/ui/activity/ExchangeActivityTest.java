/*
 * Checks exchanging goods for points, and the exchange history, against the Backend rule's server.
 * Points are earned through MyScoreActivityTest.earn and read back through a new MyScoreActivity.
 * ScreenHelper.shown waits for a view to meet a predicate, and follow builds the activity the
 * previous one started. The first test spends points through the list's confirm and result dialogs
 * until they run out. The second checks the logged-out refusal, the empty history, the paging of
 * eleven exchanges and the menu's way to the address screen, and rows is shared with the follow
 * and gallery tests.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods for points: ExchangeActivity with GoodsListPresenter and PaymentRequestHandler, then
 * ExchangeHistoryActivity with ExchangeHistoryPresenter, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void exchangingGoodsSpendsPointsOnTheServer() {
        User user = backend.logIn("13800000021");
        // Two praises and a follow make up the total of 6 points read back later.
        MyScoreActivityTest.earn(user, "praise", "101");
        MyScoreActivityTest.earn(user, "praise", "102");
        MyScoreActivityTest.earn(user, "follow", "1");
        MyScoreActivity score = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        // ExchangeActivity is reached from the score screen's exchange button rather than built
        // directly.
        ScreenHelper.shown(score, R.id.btnScoreExchange, (View button) -> true).performClick();
        ExchangeActivity activity = follow(score, ExchangeActivity.class).get();
        // rows returns -1 until an adapter is set, so the wait ends only when five goods have
        // loaded.
        ListView list = ScreenHelper.shown(activity, R.id.lvExchange, (ListView l) -> rows(l) == 5);
        // getView with no view to reuse builds a fresh row for the fifth item, bound to its goods
        // and its exchange button.
        View row = list.getAdapter().getView(4, null, list);
        assertEquals("贴纸一套", ((TextView) row.findViewById(R.id.tvExchangeTitle)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tvScore)).getText().toString());

        row.findViewById(R.id.btnExchange).performClick();
        // Tapping exchange first asks for confirmation in an AlertDialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A different latest dialog means the server has answered and the result dialog has
        // replaced the confirmation.
        assertTrue(Backend.waitFor(() -> ShadowDialog.getLatestDialog() != confirm));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the dialog's button posted, which starts AddressActivity.
        shadowOf(Looper.getMainLooper()).idle();
        follow(activity, AddressActivity.class);

        // A new score screen reads the points from the server again: 6 minus the 5 spent leaves 1
        // available, while the total stays at 6.
        MyScoreActivity again = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        ScreenHelper.shown(again, R.id.tvScoreAvailable, (TextView t) -> "可用积分：1".equals(t.getText().toString()));
        assertEquals("总积分：6", ((TextView) again.findViewById(R.id.tvScoreCount)).getText().toString());

        // One point left: the server refuses the next exchange and its message is shown.
        row.findViewById(R.id.btnExchange).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The same row object is clicked again, still bound to the 5-point goods; the toast is
        // polled because it only comes once the server answers.
        assertTrue(Backend.waitFor(() -> "not enough points".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void historyIsPagedAndLeadsToTheContactDetails() {
        // Logged out, the server refuses the history and its message is shown.
        Robolectric.buildActivity(ExchangeHistoryActivity.class).setup();
        // Waiting on the exact text checks that the server's refusal reaches the screen unchanged.
        assertTrue(Backend.waitFor(() -> "missing token".equals(ShadowToast.getTextOfLatestToast())));

        User user = backend.logIn("13800000022");
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        // The history item must be visible in ExchangeActivity's toolbar before it is selected.
        assertTrue(GalleryActivityTest.menuItem(exchange, R.id.action_exchange_history).isVisible());
        exchange.onOptionsItemSelected(new RoboMenuItem(R.id.action_exchange_history));
        ExchangeHistoryActivity empty = follow(exchange, ExchangeHistoryActivity.class).get();
        // With no exchanges yet, the empty view is shown instead of rows.
        ScreenHelper.shown(empty, R.id.tvNoResult, (View v) -> v.getVisibility() == View.VISIBLE);

        // 19 comments earn 57 points, enough for 11 exchanges of 5: more than one page of 10.
        for (int i = 0; i < 19; i++) {
            MyScoreActivityTest.earn(user, "comment", "101");
        }
        for (int i = 0; i < 11; i++) {
            // Exchanges are made straight through the client, not the screen: 11 × 5 = 55 of the
            // 57 points, which leaves 2.
            ScreenHelper.call((client, callback) -> client.exchangeGoods(
                    Backend.params("token", user.getToken(), "goods_id", "605"), callback));
        }
        // The history screen is opened anew so that it loads after the exchanges.
        exchange.onOptionsItemSelected(new RoboMenuItem(R.id.action_exchange_history));
        ExchangeHistoryActivity history = follow(exchange, ExchangeHistoryActivity.class).get();
        // The first page stops at 10 rows although 11 exist.
        ListView list = ScreenHelper.shown(history, R.id.lvExchangeHistory, (ListView l) -> rows(l) == 10);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("贴纸一套", ((TextView) row.findViewById(R.id.tvExchangeName)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tvExchangeScore)).getText().toString());
        // Pulling from the bottom asks for the next page, which brings the list to 11 rows.
        history.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 11));

        // The history screen's address item must lead to AddressActivity.
        assertTrue(GalleryActivityTest.menuItem(history, R.id.action_address).isVisible());
        history.onOptionsItemSelected(new RoboMenuItem(R.id.action_address));
        follow(history, AddressActivity.class);
    }

    /** The rows a list shows, -1 before it has any. */
    static int rows(AdapterView<?> list) {
        // Keeping -1 apart from 0 stops a wait for an empty list from passing before anything has
        // loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }
}
