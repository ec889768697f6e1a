/*
 * Lists conversations, one row per Message showing the sender's avatar, nickname, time, decoded
 * content and an unread mark. initViews sets up swipe refresh, creates a MessagePresenter2 and
 * asks it to load conversations. showConversations rebuilds the list from a result, appendMessages
 * adds rows, and a swipe from either edge reloads. Tapping a row opens MessageList2Activity with
 * that sender's id under sender_user_id, which is how the single-sender screen gets its id.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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
import java.util.List;

/**
 *　　Desc：消息列表
 */
public class MessageListActivity extends BaseActivity implements MessageView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * Created in initViews. onRefresh calls it later, so it is only set once initViews has run.
     */
    private SettingsView presenter = null;
    /**
     * Set by showConversations for each non-empty list; appendMessages adds rows to it.
     */
    private SingleTypeAdapter messageAdapter;

    @BindView(R.id.lvMessage)
    ListView lvMessage;
    @BindView(R.id.tvNoMsg)
    TextView tvNoMsg;
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("私信");
        refreshLayout.setColorSchemeResources(
                R.color.colorMain,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        // This activity receives the swipe events in onRefresh.
        refreshLayout.setOnRefreshListener(this);
        presenter = new MessagePresenter2(this, this);
        presenter.loadConversations();

    }

    @Override
    public void showConversations(List<Message> messages) {
        // Results have arrived, so a running swipe spinner is stopped first.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // An empty result shows tvNoMsg and hides the list; the existing adapter is left in place.
        if (messages.size() == 0) {
            tvNoMsg.setVisibility(View.VISIBLE);
            lvMessage.setVisibility(View.GONE);
        } else {
            tvNoMsg.setVisibility(View.GONE);
            lvMessage.setVisibility(View.VISIBLE);
            // Every non-empty result builds a new adapter of lv_item_inbox rows, replacing the
            // earlier one.
            lvMessage.setAdapter(messageAdapter = new SingleTypeAdapter<Message>(context, R.layout.lv_item_inbox, messages) {
                @Override
                protected void bindData(ViewHolder helper, Message message) {
                    ImageView ivPortrait = helper.getView(R.id.ivPortrait);
                    // Glide loads the avatar URL into ivPortrait without a transition animation.
                    Glide.with(MessageListActivity.this.context).load(message.getSender_avatar_full()).dontAnimate().into(ivPortrait);
                    helper.setText(R.id.tvName, message.getSender_nickname());
                    // Uses formatTime, where the single-sender screen uses formatDate for the same
                    // addtime.
                    helper.setText(R.id.tvTime, DateUtils.formatTime(message.getAddtime()));
                    try {
                        // Decodes URL-encoded UTF-8, so "a+b" shows as "a b". UTF-8 is always
                        // available, so the catch does not run in practice.
                        helper.setText(R.id.tvContent, URLDecoder.decode(message.getContent(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The unread mark shows only when is_read is exactly 0.
                    helper.setVisible(R.id.ivNoRead, message.getIs_read() == 0);
                    helper.setOnClickListener(R.id.rlytMessageItem, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // MessageList2Activity.getBundleExtras reads it under the same key,
                            // sender_user_id.
                            bundle.putString("sender_user_id", message.getSender_user_id());
                            MessageListActivity.this.navigateTo(MessageList2Activity.class, bundle);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void appendMessages(List<Message> messages) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Adds the new messages to the current adapter instead of replacing it.
        messageAdapter.addAll(messages);
    }

    @Override
    public void showTopCount(ChatTopCount chatTopCount) {

    }

    @Override
    public void showTip(String msg) {

    }

    @Override
    public String getChatContent() {
        // This screen has no chat input, so it reports null.
        return null;
    }

    @Override
    public void onMessageSent() {

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The spinner stays on until showConversations or appendMessages turns it off.
        refreshLayout.setRefreshing(true);
        // A pull from the top passes true to setRefreshing and a pull from the bottom passes false.
        // Both then make the same reload call.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(true);
            presenter.loadConversations();
        } else {
            presenter.setRefreshing(false);
            presenter.loadConversations();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh indicator when the screen is paused.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Only conversations are loaded here, so the message-list callback does nothing.
     */
    @Override
    public void showMessageList(List<Message> messageList) {

    }

    @Override
    protected int getContentViewLayoutID() {
        // Same layout as MessageList2Activity.
        return R.layout.activity_message_list;
    }

    @Override
    protected View getLoadingTargetView() {
        // No loading target view is offered to the base class.
        return null;
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initListeners() {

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
