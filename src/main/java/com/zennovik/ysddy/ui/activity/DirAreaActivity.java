/*
 * Shows a director's stats screen: counts of followers, plays, likes, comments and shares,
 * earnings per day, week, season and last ninety days, the withdrawal allowance, a list of prize
 * works and a paged list of scored works. A single presenter drives it. initViews fires four
 * loads, and the presenter answers through the DirAreaView callbacks showUserInfo, showChargeInfo,
 * showPrizeProducts and showProductScores, then through appendProducts and setLoadMoreVisibility
 * for paging. Once a non-empty prize list is shown, a Timer keeps re-requesting the user and
 * charge figures until onStop cancels it.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.ChargeInfo;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.PageController;
import com.zennovik.ysddy.presenter2.UserChargePresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.DirAreaView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DirAreaActivity extends BaseActivity implements DirAreaView {

    @BindView(R.id.tvAttentionNum)
    TextView tvAttentionNum;
    @BindView(R.id.tvPlayCount)
    TextView tvPlayCount;
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.tvShareNum)
    TextView tvShareNum;
    @BindView(R.id.tvScoreCount)
    TextView tvScoreCount;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDayAvailablePlay)
    TextView tvDayAvailablePlay;
    @BindView(R.id.tvWeekPlay)
    TextView tvWeekPlay;
    @BindView(R.id.tvQuarterPlay)
    TextView tvQuarterPlay;
    @BindView(R.id.tvNinetyPlay)
    TextView tvNinetyPlay;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvWeekMoney)
    TextView tvWeekMoney;
    @BindView(R.id.tvQuarterMoney)
    TextView tvQuarterMoney;
    @BindView(R.id.tvNinetyMoney)
    TextView tvNinetyMoney;
    @BindView(R.id.tvWithdrawCount)
    TextView tvWithdrawCount;
    @BindView(R.id.tvWithdrawMoney)
    TextView tvWithdrawMoney;
    @BindView(R.id.lvPrizeProductList)
    ListView lvPrizeProductList;
    @BindView(R.id.lvProductScoreList)
    ListView lvProductScoreList;
    @BindView(R.id.llytPrizeProduct)
    LinearLayout llytPrizeProduct;
    @BindView(R.id.llytProductScore)
    LinearLayout llytProductScore;
    @BindView(R.id.btnLoadMore)
    Button btnLoadMore;

    private SingleTypeAdapter prizeProductAdapter;
    /**
     * Set by showProductScores and extended by appendProducts, so a later page can only be
     * appended after a first non-empty score list has been shown.
     */
    private SingleTypeAdapter productScoreAdapter;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Declared as PageController but built as UserChargePresenter; every load and paging call in
     * this class goes through this one object.
     */
    private PageController presenter;
    /**
     * Null until startRefreshTimer runs, and null again once onStop has cancelled it.
     */
    private Timer refreshTimer;

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dir_area;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("导演专区");
        // The presenter is created before the connectivity check because the retry listener in
        // showNetError also calls it.
        presenter = new UserChargePresenter(this, this);

        // When offline nothing is requested here; the first load waits for a tap on the error
        // state set up in showNetError.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadDirectorDetail();
            presenter.loadAccountStats();
            presenter.loadPrizeProducts();
            presenter.loadProductScores();
        } else {
            showNetError();
        }
    }

    @OnClick(R.id.btnLoadMore)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnLoadMore:
                // Load more calls only loadProductScores, the last of the four calls made on open,
                // not the whole sequence.
                presenter.loadProductScores();
                break;
        }
    }

    @Override
    protected void onNetworkRetry() {

    }

    @Override
    public void showNetError() {
        // Passing true turns the error state on; tapping it re-runs the same four loads, in the
        // same order, as initViews.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadDirectorDetail();
                presenter.loadAccountStats();
                presenter.loadPrizeProducts();
                presenter.loadProductScores();
            }
        });
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState state) {

    }

    @Override
    protected View getLoadingTargetView() {
        return scrollView;
    }

    @Override
    public void showUserInfo(User user) {
        // Only the play count goes through a format pattern; the other four counts go to setText
        // exactly as the getters return them.
        String playCountFormat = getResources().getString(R.string.dir_area_play_count);
        tvAttentionNum.setText(user.getAttention_count());
        tvPlayCount.setText(String.format(playCountFormat, user.getPlay_count()));
        tvLikeNum.setText(user.getPraise_count());
        tvCommentNum.setText(user.getComment_count());
        tvShareNum.setText(user.getShare_count());
        tvScoreCount.setText("总积分：" + user.getTotal_integral_count());
        // Every show callback ends by scrolling to the top, so the screen sits at the top
        // whichever response is handled last.
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void showChargeInfo(ChargeInfo chargeInfo) {
        // Play counts use dataCountFormat and the week, season and ninety-day amounts use
        // moneyFormat, while the day amount and the time are set without a pattern.
        String dataCountFormat = getResources().getString(R.string.dir_area_play_available);
        String moneyFormat = getResources().getString(R.string.dir_area_money);
        tvTime.setText(chargeInfo.getCurrent_time());
        tvDayAvailablePlay.setText(String.format(dataCountFormat, chargeInfo.getCurrent_day_play_num()));
        tvMoney.setText(chargeInfo.getCurrent_day_amount());
        tvWeekPlay.setText(String.format(dataCountFormat, chargeInfo.getCurrent_week_play_num()));
        tvWeekMoney.setText(String.format(moneyFormat, chargeInfo.getCurrent_week_amount()));
        tvQuarterPlay.setText(String.format(dataCountFormat, chargeInfo.getCurrent_season_play_num()));
        tvQuarterMoney.setText(String.format(moneyFormat, chargeInfo.getCurrent_season_amount()));
        tvNinetyPlay.setText(String.format(dataCountFormat, chargeInfo.getLast_ninety_play_num()));
        tvNinetyMoney.setText(String.format(moneyFormat, chargeInfo.getLast_ninety_amount()));
        // The count is spliced between two literal pieces, so a count of 2 shows the number 2
        // between them with a space on each side.
        tvWithdrawCount.setText("目前可提现 " + chargeInfo.getCan_withdraw_count() + " 次");
        tvWithdrawMoney.setText("￥提现金额：" + chargeInfo.getCan_withdraw_amount());
        scrollView.scrollTo(0, 0);
    }

    // Reloads the user and charge figures every five seconds after a one second delay.
    public void startRefreshTimer() {
        refreshTimer = new Timer();
        // TimerTask runs on the Timer's own background thread, so loadDirectorDetail and
        // loadAccountStats are called off the main thread here.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DirAreaActivity.this.presenter.loadDirectorDetail();
                DirAreaActivity.this.presenter.loadAccountStats();
            }
        };

        // Fixed-delay scheduling: the first run comes 1000 ms after this call, and each later run
        // comes 5000 ms after the previous one actually started, so a late run shifts all the runs
        // after it.
        refreshTimer.schedule(task, 1000, 5000);
    }

    @Override
    public void showPrizeProducts(List<Film> list) {
        // An empty list hides the whole prize section and starts no timer, so the user and charge
        // figures are then loaded just once.
        if (list.size() == 0) {
            llytPrizeProduct.setVisibility(View.GONE);
        } else {
            // Read once and captured by the adapter, so bindData does not look up the resource for
            // every row.
            final String scoreFormat = getResources().getString(R.string.dir_area_score);
            lvPrizeProductList.setAdapter(prizeProductAdapter = new SingleTypeAdapter<Film>(context,
                    R.layout.lv_item_prize_product_list, list) {
                @Override
                protected void bindData(ViewHolder holder, Film film) {
                    holder.setImage(R.id.ivPrizeProduct, Glide.with(DirAreaActivity.this.context)
                            .load(film.getPic_full()).centerCrop().crossFade());
                    holder.setText(R.id.tvPrizeProductScore, String.format(scoreFormat,
                            film.getTotal_integral()));
                    holder.setText(R.id.tvPrizeProductName, film.getName());
                    holder.setText(R.id.tvPlayNum, film.getPlay_num());
                    holder.setText(R.id.tvLikeNum, film.getPraise_num());
                    holder.setText(R.id.tvCommentNum, film.getComment_num());
                    holder.setText(R.id.tvShareNum, film.getShare_num());
                }
            });
            scrollView.scrollTo(0, 0);
            // The periodic refresh of the user and charge figures starts only from here, after a
            // non-empty prize list.
            startRefreshTimer();
        }
    }

    @Override
    public void showProductScores(List<Film> list) {
        // An empty list hides the score section; an adapter set by an earlier non-empty list stays
        // attached.
        if (list.size() == 0) {
            llytProductScore.setVisibility(View.GONE);
        } else {
            final String scoreFormat = getResources().getString(R.string.dir_area_score);
            // Each call installs a new adapter and replaces the old rows, so this call carries the
            // first page and appendProducts carries the later ones.
            lvProductScoreList.setAdapter(productScoreAdapter = new SingleTypeAdapter<Film>(context,
                    R.layout.lv_item_product_list, list) {
                @Override
                protected void bindData(ViewHolder holder, final Film film) {
                    holder.setImage(R.id.ivProduct, Glide.with(DirAreaActivity.this.context).load(film.getCover_full()).dontAnimate().centerCrop().crossFade());
                    holder.setText(R.id.tvProductScore, String.format(scoreFormat, film.getTotal_integral()));
                    holder.setText(R.id.tvProductName, film.getName());
                    holder.setText(R.id.tvPlayNum, film.getPlay_num());
                    holder.setText(R.id.tvLikeNum, film.getPraise_num());
                    holder.setText(R.id.tvCommentNum, film.getComment_num());
                    holder.setText(R.id.tvProductShareNum, film.getShare_num());
                    // Tapping a row opens PlayerActivity with the film id under the key movieId.
                    holder.setOnClickListener(R.id.rlytProduction, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle b = new Bundle();
                            b.putString("movieId", film.getId());
                            DirAreaActivity.this.navigateTo(PlayerActivity.class, b);
                        }
                    });
                }
            });
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void appendProducts(List<Film> list) {
        // productScoreAdapter is null until showProductScores has received a non-empty list.
        productScoreAdapter.addAll(list);
    }

    @Override
    public void setLoadMoreVisibility(int visibility) {
        // Takes the View visibility constant the presenter passes, such as View.VISIBLE or
        // View.GONE.
        btnLoadMore.setVisibility(visibility);
    }

    @Override
    protected void onStop() {
        // Cancelling stops any further runs and ends the timer thread; the refresh only starts
        // again if showPrizeProducts runs again.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        super.onStop();
    }
}
