/*
 * Shows one commenter's profile for the user id passed in the extras, using UserProfilePresenter.
 * The presenter fills the screen in three parts through showUserInfo, showScore and
 * showScoreDetails. The options menu adds a gallery item that opens GalleryActivity for the same
 * user and names this class as the entry activity.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.MyScoreDetail;
import com.zennovik.ysddy.bean.Score;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.DialogView;
import com.zennovik.ysddy.presenter2.UserProfilePresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.UserProfileView;
import com.zennovik.ysddy.widget.CircleImageView;

import java.util.List;

public class CommenterInfoActivity extends BaseActivity implements UserProfileView {
	@BindView(R.id.ivPortrait)CircleImageView ivPortrait;
	@BindView(R.id.tvCommenterName)TextView tvCommenterName;
	@BindView(R.id.tvCommenterHoroscope)TextView tvCommenterHoroscope;
	@BindView(R.id.tvUserVipLv)TextView tvUserVipLv;
	@BindView(R.id.tvTV)TextView tvTV;
	@BindView(R.id.tvFilm)TextView tvFilm;
	@BindView(R.id.tvTrophy)TextView tvTrophy;
	@BindView(R.id.tvMoodText)TextView tvMoodText;
	@BindView(R.id.tvScoreCount)TextView tvScoreCount;
	@BindView(R.id.tvScoreAvailable)TextView tvScoreAvailable;
	@BindView(R.id.tvTotalLike)TextView tvTotalLike;
	@BindView(R.id.tvTotalPlay)TextView tvTotalPlay;
	@BindView(R.id.tvTotalComment)TextView tvTotalComment;
	@BindView(R.id.tvTotalShare)TextView tvTotalShare;
	private DialogView presenter;
	private String userId;

	@Override
	protected void initViews() {
		super.initViews();
		setToolbarTitle("影评人信息");
		presenter = new UserProfilePresenter(this,this);
		if (NetworkUtils.isNetworkAvailable(context)) {
			// userId must already be set by getBundleExtras; it is sent with the request here and
			// on retry.
			presenter.loadUserProfile(userId);
		} else {
			showNetError();
		}
	}

	@Override
	public void showNetError() {
		toggleNetworkError(true,new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.loadUserProfile(userId);
			}
		});
	}

	@Override
	protected View getLoadingTargetView() {
		// Loading and error views cover the scroll view, which is looked up each time this is
		// called.
		return ButterKnife.findById(this, R.id.scrollView);
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		// If the extras have no "userId", the field becomes null and that null is what gets sent
		// to the presenter.
		userId = extras.getString("userId");
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_commenter_info;
	}

	@Override
	public void showUserInfo(User user) {

		Glide.with(context)
				.load(user.getAvatar_full())
				.dontAnimate().into(ivPortrait);
		tvCommenterName.setText(user.getNickname());
		tvCommenterHoroscope.setText(user.getConstellation());
		// The VIP label appears for any non-zero level and is hidden for 0; its text is not set
		// here.
		if (user.getViplevel()==0){
			tvUserVipLv.setVisibility(View.GONE);
		}else {
			tvUserVipLv.setVisibility(View.VISIBLE);
		}
		// Counts are turned into text by string concatenation, for example 12 becomes "12".
		tvTV.setText(user.getFilm_review_num() + "");
		tvFilm.setText(user.getFilm_shoot_num() + "");
		tvTrophy.setText(user.getAward_num() + "");
		// Only an exactly empty signature keeps the view's current text; a null signature passes
		// this check and is set.
		if (!"".equals(user.getPersonal_signature())){
			tvMoodText.setText(user.getPersonal_signature());
		}
	}

	@Override
	public void showScore(Score score) {
		// Each resource string is a format with one argument, filled with the total and the
		// available score.
		String scoreCountFormat = getResources().getString(R.string.score_count);
		String scoreAvailableFormat = getResources().getString(R.string.score_available);
		tvScoreCount.setText(String.format(scoreCountFormat,score.getTotal()));
		tvScoreAvailable.setText(String.format(scoreAvailableFormat,score.getAvailable()));
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void showScoreDetails(List<MyScoreDetail> scoreDetails) {
		// Uses entries 0, 1, 3 and 4 and skips 2, so the list must hold at least five entries or
		// get throws IndexOutOfBoundsException.
		tvTotalLike.setText(scoreDetails.get(0).getTotal() + "");
		tvTotalPlay.setText(scoreDetails.get(1).getTotal() + "");
		tvTotalComment.setText(scoreDetails.get(3).getTotal() + "");
		tvTotalShare.setText(scoreDetails.get(4).getTotal() + "");
	}

	@Override
	protected void onNetworkChanged(NetworkUtils.NetworkState state) {
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// findItem needs action_gallery to be in the inflated menu; otherwise calling setVisible
		// fails.
		menu.findItem(R.id.action_gallery).setVisible(true);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()){
			case R.id.action_gallery:
				Bundle bundle = new Bundle();
				bundle.putString("userId",userId);
				// The entry activity is sent as the simple class name "CommenterInfoActivity".
				bundle.putString("entryActivity",this.getClass().getSimpleName());
				navigateTo(GalleryActivity.class,bundle);
				break;
		}

		// After navigating, control still falls through to the base class, whose return value is
		// used.
		return super.onOptionsItemSelected(item);
	}
}
