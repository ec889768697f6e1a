package com.zennovik.ysddy.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.view.FilmListView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.ListController;
import com.zennovik.ysddy.presenter2.FilmListPresenter3;
import com.zennovik.ysddy.ui.activity.PlayerActivity;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * 名导院校 -> 作品列表
 */
public class SchoolFilmListFragment extends BaseFragment implements FilmListView, SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.gvFilmList)
    GridView gvFilmList;
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    /**
     * Replaced on every showFilms; appendFilms adds to whichever adapter the last full load
     * created, so an append must follow a showFilms.
     */
    private SingleTypeAdapter adapter;

    private ListController presenter = null;

    @Override
    protected void initViews() { }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light,
                android.R.color.holo_red_light, android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        // Created even when offline, so the retry listener in showNetError has a presenter to
        // call.
        presenter = new FilmListPresenter3(activity, this);
        // The first load runs only with a network; otherwise the error view offers a retry that
        // makes the same loadSchoolFilms() call.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.loadSchoolFilms();
        } else {
            showNetError();
        }
    }

    /**
     * 点击重试
     */
    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) { presenter.loadSchoolFilms(); }
        });
    }

    @Override
    protected void initListeners() { }

    @Override
    protected int getLayoutId() { return R.layout.fragment_film_list; }

    @Override
    protected void initEvents() { }

    @Override
    public void showFilms(List data) {
        isFirstLoad = false;
        // Stops the spinner started by onRefresh before the grid is replaced.
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        gvFilmList.setAdapter(adapter = new SingleTypeAdapter<Film>(activity, R.layout.gv_item_film, data) {
            @Override
            protected void bindData(ViewHolder holder, final Film film) {
                holder.setImage(R.id.ivFilmBg, Glide.with(SchoolFilmListFragment.this.activity).load(film.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvFilmName, film.getName());
                holder.setText(R.id.tvPlayingTimes, film.getPlay_num());
                holder.setText(R.id.tvLike, film.getPraise_num());
                // Only the cover image opens the player; the rest of the cell does not react to
                // clicks.
                holder.setOnClickListener(R.id.ivFilmBg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The film id is passed unchanged under "movieId".
                        bundle.putString("movieId", film.getId());
                        SchoolFilmListFragment.this.navigateTo(PlayerActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void appendFilms(List data) {
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        // Appends to the adapter from the last showFilms and stops the spinner first.
        adapter.addAll(data);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        refreshLayout.setRefreshing(true);
        // TOP passes true and any other direction passes false; the flag is set before
        // loadSchoolFilms() so that call sees it.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(true);
        } else { presenter.setRefreshing(false); }
        presenter.loadSchoolFilms();  // 触发刷新的逻辑
    }

    @Override
    public void onPause() {
        // Stops a running spinner when the fragment leaves the foreground.
        if(refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
