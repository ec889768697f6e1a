/*
 * Exercises mail end to end. Accounts are logged in through the Backend rule, and ChatsTest.mail
 * sends mail as them. The sender inbox, the per-sender list, the detail screen and the reply
 * screen are then built, each from the intent the previous one started, through
 * ScreenHelper.follow. Each screen loads the mail of whichever account backend.logIn made current
 * last, so the order of logIn calls matters. Rows are built by calling the adapter's getView
 * directly. Server-backed checks poll with Backend.waitFor because replies arrive asynchronously.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.follow;
import static com.zennovik.ysddy.ui.activity.ScreenHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zennovik.ysddy.ui.activity.ChatsTest.mail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * Mail: MessageListActivity, MessageList2Activity, MsgDetailActivity and MsgReplyActivity through
 * MessagePresenter2, MessageReplyPresenter and ApiClient, against the backend stand-in. Nothing in
 * the app opens MessageListActivity, so the tests start it.
 */
@RunWith(RobolectricTestRunner.class)
public class MailTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aUserReadsMailBySenderAndRepliesToOne() {
        // Account 22 sends one mail and the reader sends two, all addressed to "1". Logging in
        // 13800000001 last makes that account the one whose inbox is built.
        User reader = backend.logIn("13800000021");
        mail(backend.logIn("13800000022"), "1", "看了你的片子");
        mail(reader, "1", "第一封");
        mail(reader, "1", "第二封");
        backend.logIn("13800000001");

        MessageListActivity inbox = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        ListView senders = inbox.findViewById(R.id.lvMessage);
        assertTrue(Backend.waitFor(() -> senders.getAdapter() != null));
        // The inbox has one row per sender, not one per mail: three mails give two rows.
        assertEquals(2, senders.getAdapter().getCount());
        View row = senders.getAdapter().getView(0, null, senders);
        assertEquals("叶知秋", text(row, R.id.tvName));
        // Row 0 here is the account that mailed last. It shows its newer mail and the unread mark.
        assertEquals("第二封", text(row, R.id.tvContent));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivNoRead).getVisibility());

        row.findViewById(R.id.rlytMessageItem).performClick();
        MessageList2Activity mails = follow(inbox, MessageList2Activity.class).get();
        ListView list = mails.findViewById(R.id.lvMessage);
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null));
        assertEquals(2, list.getAdapter().getCount());
        // Within one sender's list the first mail sent is row 0.
        assertEquals("第一封", text(list.getAdapter().getView(0, null, list), R.id.tvContent));

        // Edit mode, tick the first, clear: the app has no call to delete mail, so only the list drops it.
        mails.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ckbDel).getVisibility());
        ((CheckBox) first.findViewById(R.id.ckbDel)).setChecked(true);
        mails.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        // Of two mails one was ticked, so one row is left.
        assertEquals(1, list.getAdapter().getCount());

        // The row left is the second mail, which the detail screen then shows.
        View second = list.getAdapter().getView(0, null, list);
        second.findViewById(R.id.rlytMessageItem).performClick();
        MsgDetailActivity detail = follow(mails, MsgDetailActivity.class).get();
        assertEquals("叶知秋", text(detail.getWindow().getDecorView(), R.id.tvSender));
        assertEquals("第二封", text(detail.getWindow().getDecorView(), R.id.tvContent));

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_reply));
        MsgReplyActivity reply = follow(detail, MsgReplyActivity.class).get();
        // The reply is addressed back to the sender of the mail being read.
        assertEquals("叶知秋", text(reply.getWindow().getDecorView(), R.id.tvRecipients));
        ((EditText) reply.findViewById(R.id.etContent)).setText(" 收到两封，100%+1 ");
        reply.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        // The reply screen finishes only after the send succeeds.
        assertTrue(Backend.waitFor(reply::isFinishing));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());

        // After switching to the recipient's account, the reply appears as mail from the account
        // that sent it.
        backend.logIn("13800000021");
        MessageListActivity other = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        ListView otherSenders = other.findViewById(R.id.lvMessage);
        assertTrue(Backend.waitFor(() -> otherSenders.getAdapter() != null));
        View answer = otherSenders.getAdapter().getView(0, null, otherSenders);
        assertEquals("陈远", text(answer, R.id.tvName));
        // The spaces are gone, and the percent and plus signs are kept.
        assertEquals("收到两封，100%+1", text(answer, R.id.tvContent));
    }

    @Test
    public void mailIsMarkedReadOnceOpenedAndAReplyNeedsTextAndAKnownMail() {
        // This account has no mail at the start, so the inbox shows the empty view and hides the
        // list.
        backend.logIn("13800000001");
        MessageListActivity inbox = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> inbox.tvNoMsg.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, inbox.lvMessage.getVisibility());
        // No mail from 21 yet: the clear item finds no list to edit.
        MessageList2Activity none = Robolectric.buildActivity(MessageList2Activity.class, new Intent(inbox,
                MessageList2Activity.class).putExtra("sender_user_id", "21")).setup().get();
        assertTrue(Backend.waitFor(() -> none.tvNoMsg.getVisibility() == View.VISIBLE));
        none.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));

        // This mail arrives after the inbox was built, so only the TOP refresh picks it up.
        mail(backend.logIn("13800000021"), "1", "在吗");
        backend.logIn("13800000001");
        inbox.onRefresh(SwipyRefreshLayoutDirection.TOP);
        assertTrue(Backend.waitFor(() -> inbox.lvMessage.getVisibility() == View.VISIBLE));
        View row = inbox.lvMessage.getAdapter().getView(0, null, inbox.lvMessage);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivNoRead).getVisibility());
        // Opening the sender's mail list is what clears the unread mark on the next refresh.
        row.findViewById(R.id.rlytMessageItem).performClick();
        MessageList2Activity mails = follow(inbox, MessageList2Activity.class).get();
        assertTrue(Backend.waitFor(() -> mails.lvMessage.getAdapter() != null));
        // The refresh waits until the opened list has loaded, because the mark is only expected to
        // be gone after that.
        inbox.onRefresh(SwipyRefreshLayoutDirection.TOP);
        assertTrue(Backend.waitFor(() -> inbox.lvMessage.getAdapter().getView(0, null, inbox.lvMessage)
                .findViewById(R.id.ivNoRead).getVisibility() == View.GONE));

        // Edit mode shows the checkboxes under the title 取消; tapping the toolbar leaves it.
        mails.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear));
        assertEquals("取消", mails.getSupportActionBar().getTitle());
        mails.findViewById(R.id.toolbar).performClick();
        View mailRow = mails.lvMessage.getAdapter().getView(0, null, mails.lvMessage);
        // Hidden checkboxes show that the toolbar click left edit mode.
        assertEquals(View.GONE, mailRow.findViewById(R.id.ckbDel).getVisibility());

        mailRow.findViewById(R.id.rlytMessageItem).performClick();
        MsgDetailActivity detail = follow(mails, MsgDetailActivity.class).get();
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_reply));
        // The intent is taken directly rather than through follow, so it can be reused below with
        // a changed mail.
        Intent replyIntent = shadowOf(detail).getNextStartedActivity();
        MsgReplyActivity reply = Robolectric.buildActivity(MsgReplyActivity.class, replyIntent).setup().get();
        ((EditText) reply.findViewById(R.id.etContent)).setText("  ");
        // Blank content is refused on the screen itself with a toast, and the reply screen stays
        // open.
        reply.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());

        // Giving the passed mail an id the server does not hold makes the reply fail on the
        // server's side.
        Message gone = (Message) replyIntent.getSerializableExtra("layout_message");
        gone.setId("424242");
        MsgReplyActivity stale = Robolectric.buildActivity(MsgReplyActivity.class,
                new Intent(replyIntent).putExtra("layout_message", gone)).setup().get();
        ((EditText) stale.findViewById(R.id.etContent)).setText("好的");
        stale.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        // The server's error text is shown, and the screen stays open for another try.
        assertTrue(Backend.waitFor(() -> "no such mail".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(stale.isFinishing());
    }
}
