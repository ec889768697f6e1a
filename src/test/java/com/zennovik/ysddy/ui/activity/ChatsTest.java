/*
 * Drives the private-message screens as users would: mails are posted through ApiClient, then the
 * chat list and a single chat are opened by clicking, and their views are read through their
 * adapters. The tests cover unread badges and the reply rate, sending and clearing the input,
 * paging back through a chat's history, refusing blank or offline sends, and the error and empty
 * states. Every screen update arrives asynchronously, so each check waits with Backend.waitFor
 * before it asserts. The @After hook restores connectivity, because several tests switch the
 * device offline and that state outlives the test.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.follow;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.setOnline;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.util.DateUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Chats: ChatListActivity (from MyActivity's mail row and PlayerActivity's interaction button) and
 * ChatActivity, through MessagePresenter2, MultiRequester and ApiClient, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatsTest {
    @Rule
    public Backend backend = new Backend();

    /** A mail from the logged-in user, sent as DirInfoActivity's dialog sends it (encoded). */
    static void mail(User from, String toId, String text) {
        // A one-element array lets the anonymous callback set a flag that the enclosing method can
        // still read after the call.
        final boolean[] done = new boolean[1];
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).sendMail(Backend.params("token", from.getToken(),
                "receive_user_id", toId, "content", DateUtils.encodeContent(text)), new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                done[0] = true;
            }

            @Override
            public void onFailure(Object error) {
            }
        });
        // onFailure leaves the flag false, so a rejected mail makes the wait fail and the assert
        // stops the test at this point.
        assertTrue(Backend.waitFor(() -> done[0]));
    }

    /** The connectivity state outlives the test, so each test ends online. */
    @After
    public void online() {
        setOnline(true);
    }

    @Test
    public void aDirectorReadsAChatAndRepliesAndTheOtherSideSeesTheReply() {
        // The viewer mails user "1", whom the test then opens as the director; the director has
        // one unread, unanswered chat.
        mail(backend.logIn("13800000021"), "1", "导演你好");
        backend.logIn("13800000001");

        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        my.findViewById(R.id.rlytMail).performClick();
        // follow picks up the activity that the click started, and the controller is kept so the
        // list can later be paused and resumed to reload.
        ActivityController<ChatListActivity> listScreen = follow(my, ChatListActivity.class);
        ChatListActivity chatList = listScreen.get();
        GridView grid = chatList.gvChat;
        TextView rate = chatList.tvResponseRate;
        // With one chat and no reply, the rate reads "0%"; waiting on the rate as well ensures the
        // second reply has landed, not just the grid.
        assertTrue(Backend.waitFor(() -> grid.getAdapter() != null && "0%".equals(rate.getText().toString())));
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("叶知秋", text(cell, R.id.tvName));
        assertEquals("1", text(cell, R.id.tvUnreadNum));

        cell.performClick();
        ChatActivity chat = follow(chatList, ChatActivity.class).get();
        ListView list = chat.lvChatContent;
        // tvLeftTopNum counts the messages received in this chat, here the single incoming mail.
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && "1".equals(chat.tvLeftTopNum.getText().toString())));
        assertEquals("导演你好", text(list.getAdapter().getView(0, null, list), R.id.tvChatContent));

        // The leading and trailing spaces are there on purpose: the sent message is shown trimmed
        // at 144.
        chat.etContent.setText(" 收到，谢谢 ");
        click(chat.findViewById(R.id.btnSend));
        // After a send the sent counter goes to 1 and the list grows to two rows: the received
        // mail and the reply.
        assertTrue(Backend.waitFor(() -> "1".equals(chat.tvRightTopNum.getText().toString()) && list.getAdapter().getCount() == 2));
        assertEquals("收到，谢谢", text(list.getAdapter().getView(1, null, list), R.id.tvChatContent));
        // The input is cleared only after a successful send.
        assertEquals("", chat.etContent.getText().toString());

        // Back on the list: the chat is read and answered.
        listScreen.pause().resume();
        // Resuming the list refetches it: the chat now has a reply, so 1 of 1 chats answered gives
        // "100%", and reading the chat has hidden the unread badge.
        assertTrue(Backend.waitFor(() -> "100%".equals(rate.getText().toString())
                && grid.getAdapter().getView(0, null, grid).findViewById(R.id.tvUnreadNum).getVisibility() == View.GONE));
        // A new mail: the cell that hid the badge, reused for the chat, shows the count again.
        View readCell = grid.getAdapter().getView(0, null, grid);
        // Takes the sender's token from a plain login, which leaves the screen's logged-in user as
        // it is, so the list below is still the director's.
        mail((User) backend.login("13800000021", "pass1234").data, "1", "还在吗");
        listScreen.pause().resume();
        assertTrue(Backend.waitFor(() -> ((Message) grid.getAdapter().getItem(0)).getUnread_count() == 1));
        // Passing the cell whose badge was hidden as convertView checks that a recycled cell shows
        // the badge again when the count is 1.
        assertEquals(View.VISIBLE, grid.getAdapter().getView(0, readCell, grid).findViewById(R.id.tvUnreadNum).getVisibility());

        // Switches to the other party to confirm that the reply was stored on the server, not just
        // shown locally.
        backend.logIn("13800000021");
        ChatListActivity other = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> other.gvChat.getAdapter() != null));
        View otherCell = other.gvChat.getAdapter().getView(0, null, other.gvChat);
        assertEquals("陈远", text(otherCell, R.id.tvName));
        otherCell.performClick();
        ChatActivity otherChat = follow(other, ChatActivity.class).get();
        assertTrue(Backend.waitFor(() -> otherChat.lvChatContent.getAdapter() != null));
        ListView otherList = otherChat.lvChatContent;
        // Index 0 is this user's own first mail and index 1 is the director's reply, with the
        // trimmed text.
        assertEquals("收到，谢谢", text(otherList.getAdapter().getView(1, null, otherList), R.id.tvChatContent));
    }

    @Test
    public void aDirectorOpensTheChatsFromTheirOwnFilmWithTheReplyRate() {
        // Two users mail the director and the director writes to only one of them, so the list
        // holds 2 chats and 1 of them is answered.
        mail(backend.logIn("13800000021"), "1", "导演你好");
        mail(backend.logIn("13800000022"), "1", "请问何时上映");
        mail(backend.logIn("13800000001"), "21", "你好");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("movieId", "101");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The interaction button is looked up only after the director's name has loaded; the check
        // does not rely on it being in the layout before that.
        assertTrue(Backend.waitFor(() -> player.tvDirName.getText().length() > 0 && player.findViewById(R.id.llytInteraction) != null));
        player.findViewById(R.id.llytInteraction).performClick();
        ChatListActivity chatList = follow(player, ChatListActivity.class).get();
        GridView grid = chatList.gvChat;
        TextView rate = chatList.tvResponseRate;
        assertTrue(Backend.waitFor(() -> grid.getAdapter() != null && rate.getText().length() > 0));
        assertEquals(2, grid.getAdapter().getCount());
        // One answered chat out of two gives 1/2 = 50%.
        assertEquals("50%", rate.getText().toString());
    }

    @Test
    public void aChatIsPagedBackThroughItsHistoryAndReloadedFromTheNewest() {
        User other = backend.logIn("13800000021");
        // Seven mails make the history longer than the first page, which holds five.
        for (int i = 1; i <= 7; i++) {
            mail(other, "1", "第" + i + "条");
        }
        backend.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("sender_user_id", "21");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ListView list = chat.findViewById(R.id.lvChatContent);
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null));
        // The first page holds the newest five of seven, so its oldest row is mail 7 - 5 + 1 = 3.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("第3条", text(list.getAdapter().getView(0, null, list), R.id.tvChatContent));

        // A pull from the top loads the older mails in front: the count goes to 7 and row 0
        // becomes mail 1.
        chat.onRefresh(SwipyRefreshLayoutDirection.TOP);
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 7));
        assertEquals("第1条", text(list.getAdapter().getView(0, null, list), R.id.tvChatContent));
        assertEquals("第7条", text(list.getAdapter().getView(6, null, list), R.id.tvChatContent));

        // A pull from the bottom reloads from the newest and drops the older page, so the count
        // goes back to 5.
        chat.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Backend.waitFor(() -> list.getAdapter().getCount() == 5));
        assertEquals("第3条", text(list.getAdapter().getView(0, null, list), R.id.tvChatContent));
    }

    @Test
    public void aMessageIsSentOnlyWithTextOnlineToAKnownUser() {
        mail(backend.logIn("13800000021"), "1", "导演你好");
        backend.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("sender_user_id", "21");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ListView list = chat.findViewById(R.id.lvChatContent);
        TextView sent = chat.findViewById(R.id.tvRightTopNum);
        EditText box = chat.findViewById(R.id.etContent);
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && "0".equals(sent.getText().toString())));

        // A blank message is not sent: the text stays in the box and no toast appears.
        box.setText("   ");
        click(chat.findViewById(R.id.btnSend));
        assertEquals("   ", box.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Offline, the send is refused locally with the no-network toast and the typed text is
        // kept for a retry.
        setOnline(false);
        box.setText("在吗");
        click(chat.findViewById(R.id.btnSend));
        assertEquals("未连接到网络", ShadowToast.getTextOfLatestToast());
        assertEquals("在吗", box.getText().toString());
        setOnline(true);
        // The same text sent again once online goes through: the sent count becomes 1 and the list
        // shows the received mail plus this one.
        click(chat.findViewById(R.id.btnSend));
        assertTrue(Backend.waitFor(() -> "1".equals(sent.getText().toString()) && list.getAdapter().getCount() == 2));

        intent.putExtra("sender_user_id", "999");
        // An unknown peer id makes the server's error message appear as a toast.
        Robolectric.buildActivity(ChatActivity.class, intent).setup();
        assertTrue(Backend.waitFor(() -> "no such user".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theChatListShowsNoMailAndRetriesAfterANetworkError() {
        backend.logIn("13800000021");
        // Starting offline makes the list show its error view instead of loading.
        setOnline(false);
        ChatListActivity chatList = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        View error = chatList.findViewById(R.id.message_info);
        assertNotNull(error);

        setOnline(true);
        ((View) error.getParent()).performClick();
        // The user has no mail, so the retry ends with the empty toast, the refresh button shown
        // and the refresh layout hidden.
        assertTrue(Backend.waitFor(() -> "暂无私信".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, chatList.btnRefresh.getVisibility());
        assertEquals(View.GONE, chatList.refreshLayout.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheNetworkError() {
        backend.logIn("13800000021");
        // With the server stopped, the load fails and the same error view appears, this time by a
        // failed request and not by the offline check.
        backend.server.stop();
        ChatListActivity chatList = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> chatList.findViewById(R.id.message_info) != null));
    }
}
