/*
 * Shows the single film result for a search keyword taken from the launching Bundle.
 * getBundleExtras stores the keyword, initViews sets the toolbar and builds a SearchPresenter with
 * this activity, and showFilmResult renders what comes back. The film's cover and name both open
 * PlayerActivity with a movieId extra. A panel built from the film's director record opens
 * DirInfoActivity with a userId extra. The progress, error and director-result callbacks do
 * nothing here.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.DirResult;
import com.zennovik.ysddy.bean.FilmResult;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.presenter.SuggestionView;
import com.zennovik.ysddy.presenter2.SearchPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.SearchResultView;

public class ResultFilmActivity extends BaseActivity implements SearchResultView {
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivDirPersonalImg)
    ImageView ivDirPersonalImg;
    @BindView(R.id.ivPortrait)
    ImageView ivPortrait;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvProductNum)
    TextView tvProductNum;
    @BindView(R.id.tvNoResult)
    TextView tvNoResult;
    @BindView(R.id.rlytRelationDir)
    RelativeLayout rlytRelationDir;
    @BindView(R.id.llytResult)
    LinearLayout llytResult;
    /**
     * Search text from the "keyword" extra, or null if the extra is absent; it is sent as is to
     * searchFilms.
     */
    private String keyword;
    /**
     * Declared as SuggestionView and built as a SearchPresenter that is given this activity for
     * both constructor arguments.
     */
    private SuggestionView presenter = null;
    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setNavigationIcon(R.mipmap.ic_back_gray);
        setToolbarTitle("搜索结果");

        presenter = new SearchPresenter(this, this);
        // Asks for the film result via searchFilms; the result arrives through
        // showFilmResult.
        presenter.searchFilms(keyword);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        keyword = extras.getString("keyword");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_result_film;
    }

    @Override
    protected void initData() {

    }

    /**
     * These callbacks are left empty, like showNetError and showDirResult below, so calls to them
     * leave the screen unchanged.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNetworkChanged(NetworkState status) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showDirResult(DirResult dirResult) {

    }

    @Override
    public void showFilmResult(final FilmResult filmResult) {
        // A null result hides the result block and shows only tvNoResult.
        if (filmResult == null) {
            llytResult.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
        } else {
            llytResult.setVisibility(View.VISIBLE);
            tvNoResult.setVisibility(View.GONE);
            Glide.with(this).load(filmResult.getCover_full()).into(ivCover);
            tvFollow.setText(filmResult.getName());
            tvName.setText(filmResult.getName());
            // The cover and the name carry the same listener body, so either one opens the player
            // for this film; appending "" turns the id into the string extra.
            ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("movieId", filmResult.getId() + "");
                    navigateTo(PlayerActivity.class, mBundle);
                }
            });
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("movieId", filmResult.getId() + "");
                    navigateTo(PlayerActivity.class, mBundle);
                }
            });
            // The director panel reads a User taken from the film, not a DirResult. The local is
            // final so the panel's listener can capture it.
            final User director_detail = filmResult.getDirector_detail();
            Glide.with(this).load(director_detail.getBackpic_full()).into(ivDirPersonalImg);
            Glide.with(this).load(director_detail.getAvatar_full()).dontAnimate().into(ivPortrait);
            tvFollow.setText(director_detail.getAttention_count());
            String strProductNum = getResources().getString(R.string.production_num);
            // Uses the same production_num format string as the director result screen, filled
            // with this director's movie count.
            tvProductNum.setText(String.format(strProductNum, director_detail.getMovie_count()));
            // The whole relation panel is the tap target, and it opens the director page with the
            // user id as a string.
            rlytRelationDir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("userId", director_detail.getUser_id() + "");
                    navigateTo(DirInfoActivity.class, mBundle);
                }
            });
        }
    }
}
