/*
 * Shows the messages from one sender and lets the user drop some of them from the list. initViews
 * sets up swipe refresh and a MessagePresenter2 and loads that sender's messages. showMessageList
 * builds a SingleTypeAdapter from a result, appendMessages adds to it, and a swipe from either
 * edge reloads for the same sender. The clear menu item enters an edit mode that shows a checkbox
 * per row. The checkboxes fill selectedMessages, a second clear removes those messages from the
 * adapter, and a toolbar click while the title is 取消 leaves the mode.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.ChatTopCount;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.SettingsView;
import com.zennovik.ysddy.presenter2.MessagePresenter2;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.view.MessageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 *　　Desc：消息列表
 */
public class MessageList2Activity extends BaseActivity implements MessageView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * Filled in getBundleExtras from sender_user_id, the key MessageListActivity sets to open this
     * screen.
     */
    private String senderUserId;
    /**
     * Null until showMessageList gets a non-empty list; onOptionsItemSelected checks for that, and
     * appendMessages adds to whichever adapter is current.
     */
    private SingleTypeAdapter messageAdapter;
    /**
     * Declared as SettingsView but holds the MessagePresenter2 from initViews.
     */
    private SettingsView messagePresenter = null;

    @BindView(R.id.lvMessage)
    ListView lvMessage;
    @BindView(R.id.tvNoMsg)
    TextView tvNoMsg;
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    /**
     * Read by bindData for every row, where true shows the delete checkboxes. The clear item sets
     * it true, and the toolbar click sets it false.
     */
    boolean editMode = false;

    /**
     * Messages whose checkbox is ticked; a tick adds the message and an untick removes its first
     * equal entry.
     */
    private List selectedMessages = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();

        setToolbarTitle("私信");

        refreshLayout.setColorSchemeResources(
                R.color.colorMain,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        messagePresenter = new MessagePresenter2(this, this);
        // Loads messages for the sender id that getBundleExtras read from the bundle.
        messagePresenter.loadMessages(senderUserId);
        // Leaving edit mode via the toolbar while it shows the cancel title
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title reads 取消 only after the clear item has entered edit mode, which
                // happens only once messageAdapter exists, so the adapter is not null here.
                if ("取消".equals(toolbar.getTitle())) {
                    editMode = false;
                    // Rebinds every row, so the checkboxes hide now that editMode is false.
                    messageAdapter.notifyDataSetChanged();
                    toolbar.setNavigationIcon(R.mipmap.ic_back);
                    // Reverses the entry step, which showed the title and removed the navigation
                    // icon.
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        });
    }

    @Override
    public void showConversations(List<Message> messages) {

    }

    @Override
    public void showMessageList(List<Message> messageList) {
        // Data has arrived, so any spinner started by a swipe is stopped.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // An empty list only swaps which view is visible; messageAdapter and the list's adapter
        // stay as they were.
        if (messageList.size() == 0) {
            tvNoMsg.setVisibility(View.VISIBLE);
            lvMessage.setVisibility(View.GONE);
        } else {
            tvNoMsg.setVisibility(View.GONE);
            lvMessage.setVisibility(View.VISIBLE);
            // A non-empty list replaces the whole adapter instead of adding to it.
            lvMessage.setAdapter(messageAdapter = new SingleTypeAdapter<Message>(context, R.layout.lv_item_message, messageList) {
                @Override
                protected void bindData(ViewHolder helper, Message message) {
                    helper.setText(R.id.tvSendTime, DateUtils.formatDate(message.getAddtime()));
                    try {
                        // Content is URL-encoded UTF-8, so "a%20b" or "a+b" shows as "a b". UTF-8
                        // is always supported, so the catch does not run in practice.
                        helper.setText(R.id.tvContent, URLDecoder.decode(message.getContent(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The unread mark shows only when is_read is exactly 0.
                    helper.setVisible(R.id.ivNoRead, message.getIs_read() == 0);
                    helper.setVisible(R.id.ckbDel, editMode);
                    helper.setChecked(R.id.ckbDel, false);
                    // The CheckBox is fetched directly so that a fresh listener, bound to this
                    // row's message, replaces any listener left on the reused view.
                    CheckBox ckbDel = helper.getConvertView().findViewById(R.id.ckbDel);
                    ckbDel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            if (isChecked) {
                                selectedMessages.add(message);
                            } else {
                                selectedMessages.remove(message);
                            }
                        }
                    });
                    helper.setOnClickListener(R.id.rlytMessageItem, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // The whole Message goes in under the key message, so Message must be
                            // Serializable.
                            bundle.putSerializable("message", message);
                            MessageList2Activity.this.navigateTo(MsgDetailActivity.class, bundle);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void appendMessages(List<Message> messageList) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Adds to the adapter built by showMessageList instead of rebuilding it.
        messageAdapter.addAll(messageList);
    }

    @Override
    public void showTopCount(ChatTopCount chatTopCount) {

    }

    @Override
    public void showTip(String msg) {

    }

    @Override
    public String getChatContent() {
        // This screen has no chat input, so there is no content to give.
        return null;
    }

    @Override
    public void onMessageSent() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        // Same layout as MessageListActivity.
        return R.layout.activity_message_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        senderUserId = extras.getString("sender_user_id");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The clear item is made visible whenever the menu is prepared.
        MenuItem menuItem = menu.findItem(R.id.action_clear);
        menuItem.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_clear:
                // Before any non-empty list has arrived there is no adapter, so there is nothing to
                // edit.
                if (messageAdapter == null) {
                    break;
                }
                // In edit mode a second tap removes each selected message from the adapter;
                // editMode stays true, so the checkboxes stay shown.
                if (editMode) {
                    for (Object selected : selectedMessages) {
                        messageAdapter.remove(selected);
                    }
                } else {
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                    getSupportActionBar().setTitle("取消");
                    toolbar.setNavigationIcon(null);
                    // editMode is false in this branch, so this sets it to true before the rows
                    // rebind with checkboxes.
                    editMode = !editMode;
                    messageAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
        // The base class still sees every item, including action_clear.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top passes true to setRefreshing and a pull from the bottom passes false.
        // Both then reload for the same sender.
        refreshLayout.setRefreshing(true);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            messagePresenter.setRefreshing(true);
            messagePresenter.loadMessages(senderUserId);
        } else {
            messagePresenter.setRefreshing(false);
            messagePresenter.loadMessages(senderUserId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a running refresh indicator when the screen is paused.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    public void showWarning(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    public void onLoadComplete() {

    }

}
