/*
 * Private chat screen with one other user, whose id comes from the bundle. It asks a message
 * presenter for the two top counts and the message list, and the presenter answers through
 * MessageView callbacks. A two-way swipe refresh reloads messages, and a successful send is
 * followed by onMessageSent. showMessageList replaces the list and adapter outright, while
 * appendMessages puts a batch at the front of the existing list.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.ChatTopCount;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.view.MessageView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.SettingsView;
import com.zennovik.ysddy.presenter2.MessagePresenter2;
import com.zennovik.ysddy.ui.adapter.ChatMessageAdapter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity implements MessageView, SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.ivLeftTopPortrait)   ImageView ivLeftTopPortrait;
    @BindView(R.id.ivRightTopPortrait)  ImageView ivRightTopPortrait;
    @BindView(R.id.tvLeftTopNum)        TextView tvLeftTopNum;
    @BindView(R.id.tvRightTopNum)       TextView tvRightTopNum;
    @BindView(R.id.refreshLayout)       SwipyRefreshLayout refreshLayout;
    @BindView(R.id.lvChatContent)       ListView lvChatContent;
    @BindView(R.id.etContent)           EditText etContent;

    /**
     * Id of the other user, read from the bundle key sender_user_id and passed to every presenter
     * call.
     */
    private String senderId;
    private SettingsView presenter = null;
    private ChatMessageAdapter adapter;
    /**
     * Raw list shared with the adapter; appendMessages changes it in place, and
     * notifyDataSetChanged makes the adapter show the change.
     */
    private List messages;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chat;
    }

    @Override
    protected void getBundleExtras(Bundle arguments) {
        senderId = arguments.getString("sender_user_id");
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("私信");
        refreshLayout.setColorSchemeResources(R.color.colorMain,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light, android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        presenter = new MessagePresenter2(this,this);

        // Startup calls loadTopCount and then loadMessages; retry and onMessageSent repeat the same
        // pair in the same order.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadTopCount(senderId);
            presenter.loadMessages(senderId);
        } else {
            showNetError();
        }

    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadTopCount(senderId);
                presenter.loadMessages(senderId);
            }
        });
    }

    @OnClick({R.id.btnSend})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnSend:
                // The send button checks the network itself and shows a toast when offline instead
                // of the retry view.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Toast.makeText(context, "未连接到网络", Toast.LENGTH_SHORT).show();
                } else {
                    // getChatContent trims, so input of only spaces counts as empty and is not
                    // sent.
                    if (!"".equals(getChatContent())) {
                        presenter.sendMessage(getChatContent(), senderId);
                        // The presenter is put in the same mode a bottom pull uses, and then the
                        // input is cleared.
                        presenter.setRefreshing(true);
                        setInputText("");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showConversations(List<Message> newMessages) {}

    @Override
    public void showMessageList(List<Message> messageList) {
        // Any spinner left from a pull or a send stops once the list arrives.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        // List and adapter are replaced as a whole; appendMessages needs both, so this must
        // run first or it throws NullPointerException.
        messages = new ArrayList();
        messages.addAll(messageList);
        adapter = new ChatMessageAdapter(this, messages);
        lvChatContent.setAdapter(adapter);
    }

    @Override
    public void appendMessages(List<Message> messageList) {
        // Disabling transcript mode keeps the list from jumping to the bottom when messages are
        // inserted at the top.
        lvChatContent.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Index 0 puts the whole batch ahead of the current first message and keeps the batch's
        // own order.
        messages.addAll(0, messageList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The spinner stays on until showMessageList or appendMessages stops it.
        refreshLayout.setRefreshing(true);
        // A top pull passes false and a bottom pull passes true, then messages are requested again
        // with loadMessages.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(false);
        } else {
            presenter.setRefreshing(true);
        }
        presenter.loadMessages(senderId);
    }

    @Override
    public void onPause() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        super.onPause();
    }

    @Override
    public void showTopCount(ChatTopCount chatTopCount) {

        // dontAnimate skips Glide's fade-in, so each portrait appears at once.
        Glide.with(context).load(chatTopCount.getLeft_user_avatar())
                .dontAnimate().into(ivLeftTopPortrait);
        Glide.with(context).load(chatTopCount.getRight_user_avatar())
                .dontAnimate().into(ivRightTopPortrait);

        // Counts above 99 become an ellipsis: 150 shows as ···, while 99 shows as 99.
        if (chatTopCount.getLeft() > 99) {
            tvLeftTopNum.setText("···");
        } else {
            tvLeftTopNum.setText("" + chatTopCount.getLeft());
        }

        if (chatTopCount.getRight() > 99) {
            tvRightTopNum.setText("···");
        } else {
            tvRightTopNum.setText("" + chatTopCount.getRight());
        }
    }

    @Override
    public String getChatContent() {
        // Trimmed text of the input; the send check compares it with the empty string.
        return etContent.getText().toString().trim();
    }

    public void setInputText(String inputText) {
        etContent.setText(inputText);
    }

    @Override
    public void onMessageSent() {
        presenter.loadTopCount(senderId);
        presenter.loadMessages(senderId);
    }

    @Override
    public void showMessage(String text) {

    }


    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(this, R.id.rlytLoadingTarget);
    }
    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {}
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void initListeners() {}
}
