/*
 * Shows the director result for a search keyword taken from the launching Bundle. getBundleExtras
 * stores the keyword. initViews then sets the toolbar, builds a SearchPresenter with this activity
 * and calls searchDirs. showDirResult renders the answer: a header with the director's images,
 * name and counts, the first film as a large cover, and any further films in a numbered grid.
 * Tapping the header opens DirInfoActivity with a userId extra, and tapping a film opens
 * PlayerActivity with a movieId extra.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.DirResult;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.FilmResult;
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.presenter.SuggestionView;
import com.zennovik.ysddy.presenter2.SearchPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.SearchResultView;

import java.util.List;

public class ResultDirActivity extends BaseActivity implements SearchResultView {
    @BindView(R.id.gvFilmResult)
    GridView gvFilmResult;
    @BindView(R.id.tvNoResult)
    TextView tvNoResult;
    @BindView(R.id.ivDirPersonalImg)
    ImageView ivDirPersonalImg;
    @BindView(R.id.ivPortrait)
    ImageView ivPortrait;
    @BindView(R.id.tvDirName)
    TextView tvDirName;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvProductNum)
    TextView tvProductNum;
    @BindView(R.id.ivFilmSearch)
    ImageView ivFilmSearch;
    @BindView(R.id.llytResult)
    LinearLayout llytResult;
    /**
     * Search text from the "keyword" extra, or null if the extra is absent; it is passed unchanged
     * to searchDirs.
     */
    private String keyword;
    /**
     * Declared as SuggestionView and built as a SearchPresenter that is given this activity for
     * both constructor arguments.
     */
    private SuggestionView presenter = null;
    private SingleTypeAdapter adapter;

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setNavigationIcon(R.mipmap.ic_back_gray);
        setToolbarTitle("搜索结果");

        // Depends on keyword having been read from the extras in getBundleExtras.
        presenter = new SearchPresenter(this, this);
        presenter.searchDirs(keyword);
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
        return R.layout.activity_result_dir;
    }

    @Override
    protected void initData() {

    }

    /**
     * These SearchResultView callbacks are left empty, like showNetError and showFilmResult below,
     * so calls to them leave the screen unchanged.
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
    public void showDirResult(final DirResult dirResult) {
        // A null result hides the whole result block and shows only tvNoResult; nothing else in
        // this method runs.
        if (dirResult == null) {
            llytResult.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
        } else {
            llytResult.setVisibility(View.VISIBLE);
            tvNoResult.setVisibility(View.GONE);
            Glide.with(this).load(dirResult.getBackpic_full()).into(ivDirPersonalImg);
            // dontAnimate makes the avatar appear without Glide's default transition; the
            // background image above still uses it.
            Glide.with(this).load(dirResult.getAvatar_full()).dontAnimate().into(ivPortrait);
            tvDirName.setText(dirResult.getNickname());
            tvFollow.setText(dirResult.getPraise_count());
            String strProductNum = getResources().getString(R.string.production_num);
            // The production_num resource is a format string, and the director's movie count fills
            // its placeholder.
            tvProductNum.setText(String.format(strProductNum, dirResult.getMovie_count()));
            ivDirPersonalImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    // Appending "" turns the user id into the string that the userId extra
                    // carries.
                    mBundle.putString("userId", dirResult.getUser_id() + "");
                    navigateTo(DirInfoActivity.class, mBundle);
                }
            });
            // The first film goes in ivFilmSearch and the rest go in the grid. A director with no
            // films shows the header alone.
            final List<Film> films = dirResult.getProduct_list();
            // Returning here skips the cover, its listener and the grid adapter, so only the
            // header stays on screen.
            if (films.isEmpty()) {
                ivFilmSearch.setVisibility(View.GONE);
                return;
            }
            // With one film, subList(1, 1) below is empty, so the grid is hidden; it still
            // receives an empty adapter.
            if (films.size() == 1) {
                gvFilmResult.setVisibility(View.GONE);
            }
            Glide.with(this).load(films.get(0).getCover_full()).into(ivFilmSearch);
            ivFilmSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("movieId", films.get(0).getId() + "");
                    navigateTo(PlayerActivity.class, mBundle);
                }
            });

            gvFilmResult.setAdapter(adapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_league,
                    films.subList(1, films.size())) {
                @Override
                protected void bindData(ViewHolder holder, final Film film) {
                    // The int sum is done before the string concatenation, so getPosition() 0
                    // gives a label of "2", a tab and the name. That number follows the cover,
                    // which holds film 1.
                    holder.setText(R.id.tvLeague, holder.getPosition() + 2 + "\t" + film.getName());
                    holder.setOnClickListener(R.id.tvLeague, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("movieId", film.getId() + "");
                            navigateTo(PlayerActivity.class, mBundle);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void showFilmResult(FilmResult filmResult) {
        
    }
}
