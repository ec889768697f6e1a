/*
 * Shows commenters in a grid with a cover image, round avatar, gender icon and nickname, loaded
 * once when the views are set up. PagedRecordPresenter calls showCommenters to replace the grid's
 * adapter and appendCommenters to add a further page. A pull from the top or the bottom sets the
 * presenter's refreshing flag and reloads. Tapping a cover or an avatar opens
 * CommenterInfoActivity for that user.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.VisibilityControl;
import com.zennovik.ysddy.presenter2.PagedRecordPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.PagedRecordView;
import com.zennovik.ysddy.widget.CircleImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * Commenter grid; unlike the message list, data loads once in initViews rather than on each resume.
 */
public class CommenterActivity extends BaseActivity implements PagedRecordView, SwipyRefreshLayout.OnRefreshListener {

	@BindView(R.id.gvCommenter)GridView gvCommenter;
	@BindView(R.id.refreshLayout)SwipyRefreshLayout refreshLayout;
	/**
	 * Typed as the VisibilityControl interface but holds a PagedRecordPresenter created in
	 * initViews.
	 */
	private VisibilityControl presenter = null;
	private SingleTypeAdapter adapter;

	@Override
	protected void initViews() {
		super.initViews();
		setToolbarTitle("影评人");
		refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light, android.R.color.holo_red_light,
				android.R.color.holo_purple);
		refreshLayout.setOnRefreshListener(this);

		//获取数据
		presenter = new PagedRecordPresenter(this, this);
		// With no connection nothing is requested; showNetError offers a retry that calls
		// loadCommenters again.
		if (NetworkUtils.isNetworkAvailable(context)) {
			presenter.loadCommenters();
		} else {
			showNetError();
		}
	}

	@Override
	public void showNetError() {
		// The retry reloads only the commenter list, using whatever refreshing flag the presenter
		// last had.
		toggleNetworkError(true, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.loadCommenters();
			}
		});
	}

	@Override
	protected View getLoadingTargetView() {
		return refreshLayout;
	}
	@Override
	protected void getBundleExtras(Bundle extras) {
	}
	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_commenter;
	}
	@Override
	protected void onNetworkChanged(NetworkUtils.NetworkState state) {
	}
	@Override
	protected void initListeners() {
	}
	@Override
	public void showCommenters(List userList) {
		//关闭刷新状态
		if (refreshLayout.isRefreshing()){
			refreshLayout.setRefreshing(false);
		}
		// Each call builds a new adapter over the list; an empty list is not treated specially and
		// just leaves an empty grid.
		adapter = new SingleTypeAdapter<User>(context,R.layout.gv_item_commenter,userList) {
			@Override
			protected void bindData(ViewHolder holder, final User user) {

				// The cover is cropped to fill its view and faded in, while the avatar below is
				// loaded without animation.
				holder.setImage(R.id.ivCommenter,Glide.with(CommenterActivity.this.context).load(user.getBackpic_ver_full()).centerCrop().crossFade());
				final CircleImageView portrait = holder.getConvertView().findViewById(R.id.ivCommenterPortrait);
				Glide.with(CommenterActivity.this.context)
						.load(user.getAvatar_full())
						.dontAnimate().into(portrait);

				// Only sex 1 gets the male icon; any other value, including 0, gets the female
				// icon.
				if (user.getSex() == 1){
					holder.setImageResource(R.id.ivGender, R.mipmap.ic_gender_male);
				}else{
					holder.setImageResource(R.id.ivGender,R.mipmap.ic_gender_female);
				}

				// One bundle per bind is shared by both click listeners; the id is turned into a
				// string, so 42 becomes "42", under the "userId" key that CommenterInfoActivity
				// reads.
				final Bundle bundle=new Bundle();
				bundle.putString("userId",user.getUser_id()+"");

				holder.setOnClickListener(R.id.ivCommenter, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navigateTo(CommenterInfoActivity.class,bundle);
					}
				});

				portrait.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						navigateTo(CommenterInfoActivity.class,bundle);
					}
				});

				holder.setText(R.id.tvCommenterName,user.getNickname());
			}
		};
		gvCommenter.setAdapter(adapter);
	}

	@Override
	public void appendCommenters(List userList) {
		if (refreshLayout.isRefreshing()){
			refreshLayout.setRefreshing(false);
		}
		// Works only after showCommenters has created the adapter; the new users are added to its
		// existing list.
		adapter.addAll(userList);
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		refreshLayout.setRefreshing(true);
		// Top pull passes true, bottom pull false; the flag is set before loadCommenters so the
		// request uses it.
		if (direction == SwipyRefreshLayoutDirection.TOP) {
			presenter.setRefreshing(true);
		} else {
			presenter.setRefreshing(false);
		}
		presenter.loadCommenters();
	}

	@Override
	public void onPause() {
		// Stops the spinner on leaving so a pending load does not leave it running.
		if (refreshLayout.isRefreshing()){
			refreshLayout.setRefreshing(false);
		}
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
