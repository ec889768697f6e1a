/*
 * Shows the user's private-message conversations in a grid and reloads them each time the screen
 * resumes, with pull-to-refresh from both the top and the bottom. The presenter created in
 * initViews calls back into showConversations to replace the grid's adapter, into appendMessages
 * to add a further batch to it, and into showMessage with a reply rate. A top pull sets the
 * presenter's refreshing flag and a bottom pull clears it before reloading. The spinner is cleared
 * when data arrives or the screen pauses. Without a connection an error view appears whose retry
 * reloads both the conversations and the reply rate.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.ChatTopCount;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.SettingsView;
import com.zennovik.ysddy.presenter2.MessagePresenter2;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.MessageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * Message list screen; loading starts in onResume, not initViews, so it repeats whenever the screen
 * returns.
 */
public class ChatListActivity extends BaseActivity implements MessageView,SwipyRefreshLayout.OnRefreshListener {

	@BindView(R.id.gvChat)GridView gvChat;
	@BindView(R.id.btnRefresh)Button btnRefresh;
	@BindView(R.id.refreshLayout)SwipyRefreshLayout refreshLayout;
	@BindView(R.id.llytResponseRate)LinearLayout llytResponseRate;
	@BindView(R.id.tvResponseRate)TextView tvResponseRate;
	private SingleTypeAdapter adapter;
	/**
	 * Declared as the SettingsView interface but holds a MessagePresenter2 built in initViews;
	 * every other method that uses it assumes initViews has already run.
	 */
	private SettingsView presenter = null;

	@Override
	protected void initViews() {
		super.initViews();
		setToolbarTitle("私信");
		refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light, android.R.color.holo_red_light,
				android.R.color.holo_purple);
		refreshLayout.setOnRefreshListener(this);

		presenter = new MessagePresenter2(this, this);
	}

	@Override
	protected View getLoadingTargetView() {
		return refreshLayout;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_chat_list;
	}

	@Override
	public void showNetError() {
		// The retry repeats both requests that onResume makes, so the reply rate is restored along
		// with the list.
		toggleNetworkError(true, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				presenter.loadConversations();
				presenter.loadReplyRate();
			}
		});
	}

	@Override
	public void showConversations(List<Message> messages) {
		// An empty result hides the pull-to-refresh grid and shows btnRefresh instead; the adapter
		// already on the grid is left as it was.
		if (messages.size() == 0){
			Toast.makeText(context,"暂无私信",Toast.LENGTH_SHORT).show();
			btnRefresh.setVisibility(View.VISIBLE);
			refreshLayout.setVisibility(View.GONE);
		}else{
			btnRefresh.setVisibility(View.GONE);
			refreshLayout.setVisibility(View.VISIBLE);
			// The refresh indicator is cleared only when refreshLayout.isRefreshing() is true.
			if (refreshLayout.isRefreshing()){
				refreshLayout.setRefreshing(false);
			}
			// Every non-empty result builds a new adapter over the given list and replaces the
			// previous one instead of merging into it.
			adapter = new SingleTypeAdapter<Message>(context,R.layout.gv_item_chat,messages) {
				@Override
				protected void bindData(ViewHolder holder, final Message message) {
					final ImageView view = holder.getView(R.id.ivPortrait);
					Glide.with(ChatListActivity.this.context).load(message.getSender_avatar_full()).dontAnimate().into(view);
					// Reset to visible on every bind so that a reused cell hidden for an earlier
					// zero count shows its badge again.
					holder.setVisible(R.id.tvUnreadNum,true);
					// For example, 0 unread hides the badge, 150 shows "···" and 7 shows "7";
					// exactly 99 still shows the number.
					if (message.getUnread_count() == 0){
						holder.setVisible(R.id.tvUnreadNum,false);
					}else if (message.getUnread_count() > 99){
						holder.setText(R.id.tvUnreadNum,"···");
					}else {
						holder.setText(R.id.tvUnreadNum,"" + message.getUnread_count());
					}
					holder.setText(R.id.tvName,message.getSender_nickname());
					holder.getConvertView().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							// The conversation screen receives the sender's id under the key
							// "sender_user_id".
							bundle.putString("sender_user_id",message.getSender_user_id());
							navigateTo(ChatActivity.class,bundle);
						}
					});
				}
			};
			gvChat.setAdapter(adapter);
		}
	}

	/**
	 * Left empty; this screen uses only the conversation-list callbacks of MessageView.
	 */
	@Override
	public void showMessageList(List<Message> messages) {
	}

	@Override
	public void appendMessages(List<Message> messages) {
		// Relies on showConversations having created the adapter with a non-empty list first.
		if (refreshLayout.isRefreshing()){
			refreshLayout.setRefreshing(false);
		}
		// Adds to the list of the adapter made by the last showConversations call rather than
		// replacing it.
		adapter.addAll(messages);
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		// Top pull passes true and bottom pull passes false; the flag is set before
		// loadConversations so the request uses it.
		refreshLayout.setRefreshing(true);
		if (direction == SwipyRefreshLayoutDirection.TOP) {
			presenter.setRefreshing(true);
		} else {
			presenter.setRefreshing(false);
		}
		presenter.loadConversations();
	}

	@Override
	public void onMessageSent() {

	}

	@Override
	protected void onNetworkChanged(NetworkUtils.NetworkState state) {

	}

	@Override
	public void onPause() {
		// Stops the spinner on leaving so an unfinished request does not leave it running when the
		// screen comes back.
		if (refreshLayout.isRefreshing()){
			refreshLayout.setRefreshing(false);
		}
		super.onPause();
	}

	@Override
	public String getChatContent() {
		// Returns null; nothing on this screen supplies chat content.
		return null;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void showTopCount(ChatTopCount chatTopCount) {

	}

	@Override
	protected void onResume() {
		// The network is checked on every resume; without it no request is made and the error view
		// with its retry is shown.
		if (NetworkUtils.isNetworkAvailable(context)) {
			// Back on this screen the list starts again from its first page.
			presenter.setRefreshing(true);
			presenter.loadConversations();
			presenter.loadReplyRate();
		} else {
			showNetError();
		}
		super.onResume();
	}

	@Override
	public void showMessage(String responseRate) {
		// The rate is shown only when the current user's is_director is 1, for example "85"
		// becomes "85%"; for anyone else llytResponseRate keeps the visibility it already has.
		if (((YsddyApp)getApplication()).loadCurrentUser().getIs_director() == 1){
			llytResponseRate.setVisibility(View.VISIBLE);
			tvResponseRate.setText(responseRate + "%");
		}
	}
}
