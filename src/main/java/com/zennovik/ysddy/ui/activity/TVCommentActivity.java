/*
 * Shows one TV review with its cover video and the film it discusses. The "tvCommentId" extra
 * picks the review; initViews creates a GiraffePlayer and a TVCommentPresenter and requests the
 * review when online. The TVCommentView callbacks showDetail and setPlayUrl separately fill in the
 * text and store the video URL. Tapping the cover or the play icon plays that URL, and tapping the
 * film block opens PlayerActivity for the film's movieId.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.TVComment;
import com.zennovik.ysddy.view.TVCommentView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.ErrorView;
import com.zennovik.ysddy.presenter2.TVCommentPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class TVCommentActivity extends BaseActivity implements TVCommentView {

    @BindView(R.id.ivCommentImg)
    ImageView ivCommentImg;
    @BindView(R.id.ivPlayIcon)
    ImageView ivPlayIcon;
    @BindView(R.id.ivFilmBg)
    ImageView ivFilmBg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvResume)
    TextView tvResume;
    @BindView(R.id.tvFilmName)
    TextView tvFilmName;
    @BindView(R.id.tvFilmDir)
    TextView tvFilmDir;
    @BindView(R.id.tvMainStar)
    TextView tvMainStar;
    @BindView(R.id.tvPlayingTimes)
    TextView tvPlayingTimes;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.llytTvComment)
    LinearLayout llytTvComment;

    /**
     * Typed as ErrorView but built as TVCommentPresenter in initViews.
     */
    private ErrorView presenter;
    private String commentId;
    private String playUrl;
    /**
     * Set by showDetail; until then a tap on the film block sends a null "movieId".
     */
    private String movieId;
    /**
     * Created in initViews; onStop, onResume and onBackPressed call it without a null check.
     */
    GiraffePlayer player;

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(this, R.id.scrollView);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the key that TVCommentListActivity writes when a row is tapped.
        commentId = extras.getString("tvCommentId");
    }

    @OnClick({R.id.ivCommentImg, R.id.ivPlayIcon, R.id.llytTvComment})
    public void click(View view) {
        switch (view.getId()) {
            // Both the cover and the play icon start playback, and only once setPlayUrl has
            // stored a non-empty URL; earlier taps do nothing.
            case R.id.ivPlayIcon:
            case R.id.ivCommentImg:
                if (playUrl != null && !playUrl.isEmpty()) {
                    ivCommentImg.setVisibility(View.GONE);
                    ivPlayIcon.setVisibility(View.GONE);
                    player.play(playUrl);
                }
                break;
            case R.id.llytTvComment:
                Bundle bundle = new Bundle();
                // Whatever showDetail last stored is sent as a string under "movieId".
                bundle.putString("movieId", movieId);
                navigateTo(PlayerActivity.class, bundle);
                break;

        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tvcomment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("电视影评推荐");
        player = new GiraffePlayer(this);
        player.setScaleType("fitXY");
        presenter = new TVCommentPresenter(this, this);
        // Offline, no request is made, and the retry view's click repeats presenter.loadTvReview.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadTvReview(commentId);
        } else {
            showNetError();
        }
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry sends the same commentId again.
                presenter.loadTvReview(commentId);
            }

        });
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState state) {

    }

    @Override
    public void showDetail(TVComment tvComment) {
        Glide.with(this).load(tvComment.getCover_full()).into(ivCommentImg);
        Glide.with(this).load(tvComment.getMovie_cover_full()).into(ivFilmBg);
        tvName.setText(tvComment.getName());
        tvResume.setText(tvComment.getResume());
        // Kept for the film-block click, which passes it to PlayerActivity.
        movieId = tvComment.getMovie_id();
        tvFilmName.setText(tvComment.getMovie_name());
        tvFilmDir.setText("导演：" + tvComment.getDirector_name());
        tvMainStar.setText("主演：" + tvComment.getMovie_actors());
        tvPlayingTimes.setText(tvComment.getMovie_play_num());
        tvLike.setText(tvComment.getMovie_praise_num());
    }

    @Override
    public void setPlayUrl(TVComment tvComment) {
        // Uses the second play set (index 1) and is separate from showDetail, so the cover may
        // become playable before or after the text appears.
        playUrl = tvComment.getPlay_sets().get(1).getUrl();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player receives every configuration change once it exists.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onStop() {
        // The player is paused before the base onStop runs, and resumed only after the base
        // onResume has run.
        player.onPause();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onResume();
    }

    @Override
    public void onBackPressed() {
        // A back press first leaves full screen; only when not in full screen does it finish and
        // destroy the player.
        if (player.isFullScreen()) {
            player.toggleFullScreen();
        } else {
            finish();
            player.onDestroy();
        }
    }
}
