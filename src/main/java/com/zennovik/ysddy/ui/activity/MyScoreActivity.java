/*
 * Shows the user's score page: total and available points from a Score, and like, play, comment
 * and share totals from a list of MyScoreDetail. A UserScorePresenter created in initViews() is
 * asked to refresh when a network is present, and the page fills in when showScore() and
 * showTotals() are called. Offline, or whenever showNetError() runs, the base class's
 * network-error view is shown, and tapping it retries the refresh. A single button opens the
 * exchange screen.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.MyScoreDetail;
import com.zennovik.ysddy.bean.Score;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.Refreshable;
import com.zennovik.ysddy.presenter2.UserScorePresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.ScoreView;

import java.util.List;

public class MyScoreActivity extends BaseActivity implements ScoreView {


    @BindView(R.id.tvScoreCount)
    TextView tvScoreCount;   //总积分
    @BindView(R.id.tvScoreAvailable)
    TextView tvScoreAvailable;  //可用积分
    @BindView(R.id.tvTotalLike)
    TextView tvTotalLike;   //我的点赞数
    @BindView(R.id.tvTotalPlay)
    TextView tvTotalPlay;  //我的播放量
    @BindView(R.id.tvTotalComment)
    TextView tvTotalComment;  //我的评论数
    @BindView(R.id.tvTotalShare)
    TextView tvTotalShare;    //我的分享数

    private Refreshable presenter;

    @Override
    protected View getLoadingTargetView() {
        // Hands the scroll view to the base class as its loading target.
        return ButterKnife.findById(this,R.id.scrollView);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_score;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("我的积分");
        presenter=new UserScorePresenter(this,this);
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.refresh();
        } else {
            showNetError();
        }
    }


    @Override
    public void showNetError() {
        // Each tap on the error view calls refresh() again, with no limit on retries.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
    }

    @OnClick(R.id.btnScoreExchange)
    public void click(View view){
        switch (view.getId()){
            case R.id.btnScoreExchange:
                navigateTo(ExchangeActivity.class);
                break;
        }
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showScore(Score score) {
        // Both strings are format resources, and each receives one argument: the total score or
        // the available score.
        String scoreCountFormat=getResources().getString(R.string.score_count);
        String scoreAvailableFormat=getResources().getString(R.string.score_available);
        tvScoreCount.setText(String.format(scoreCountFormat,score.getTotal()));
        tvScoreAvailable.setText(String.format(scoreAvailableFormat,score.getAvailable()));
    }

    @Override
    public void showTotals(List<MyScoreDetail> list) {
        // The list must hold at least five entries, read by position: 0 is likes, 1 plays, 3
        // comments and 4 shares; entry 2 is not displayed.
        tvTotalLike.setText(list.get(0).getTotal()+"");
        tvTotalPlay.setText(list.get(1).getTotal()+"");
        tvTotalComment.setText(list.get(3).getTotal()+"");
        tvTotalShare.setText(list.get(4).getTotal()+"");
    }
}
