/*
 * Presents micro variety shows in a refreshable grid and acts as FilmListView for a
 * FilmListPresenter3. initData configures the refresh layout and builds the presenter. It then
 * calls loadMicroShows, or, with no network, shows the error view whose retry makes that call.
 * Replies arrive via showFilms, which sets a new adapter, or appendFilms, which extends the
 * existing one, and both stop the spinner. Pulling from the top or bottom sets the presenter's
 * refreshing flag and loads again.
 */
package com.zennovik.ysddy.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.view.FilmListView;
import com.zennovik.ysddy.presenter.ListController;
import com.zennovik.ysddy.presenter2.FilmListPresenter3;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.activity.PlayerActivity;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * （片段）微综艺列表
 */
public class MicroShowListFragment extends BaseFragment
        implements FilmListView, SwipyRefreshLayout.OnRefreshListener{

    /**
     * Butter Knife binds these to ids in the fragment_film_list layout.
     */
    @BindView(R.id.gvFilmList)
    GridView gvFilmList;
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    /**
     * A FilmListPresenter3 held as ListController; it stays null until initData runs.
     */
    private ListController presenter = null;
    /**
     * Assigned only in showFilms; appendFilms depends on that earlier assignment.
     */
    private SingleTypeAdapter filmAdapter;
    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light,
                android.R.color.holo_red_light, android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        // Must be assigned before showNetError below, since the retry click handler calls into it.
        presenter = new FilmListPresenter3(context, this);
        // Offline, no request starts until retry is tapped or the list is pulled.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadMicroShows();
        } else {
            showNetError();
        }
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // presenter is read at click time, so the retry uses the instance from initData.
                presenter.loadMicroShows();
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected int getLayoutId() {
        // The shared list layout must hold the gvFilmList and refreshLayout ids bound above.
        return R.layout.fragment_film_list;
    }

    @Override
    public void showFilms(List data) {
        // Resets BaseFragment's isLoading flag; appendFilms leaves it alone.
        isLoading = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Each call installs a new adapter over data, so previous rows vanish. For example, 25
        // shown and 8 delivered leaves 8. The adapter is also saved for appendFilms.
        gvFilmList.setAdapter(filmAdapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, data) {

            @Override
            protected void bindData(ViewHolder holder, final Film film) {
                // The target-less Glide request goes to holder.setImage for ivFilmBg.
                holder.setImage(R.id.ivFilmBg, Glide.with(MicroShowListFragment.this.context)
                        .load(film.getCover_full())
                        .centerCrop()
                        .crossFade());
                holder.setText(R.id.tvFilmName, film.getName());
                holder.setText(R.id.tvPlayingTimes, film.getPlay_num());
                holder.setText(R.id.tvLike, film.getPraise_num());
                holder.setOnClickListener(R.id.ivFilmBg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // PlayerActivity gets the film id under the key movieId and must read it
                        // with that same key.
                        bundle.putString("movieId", film.getId());
                        MicroShowListFragment.this.navigateTo(PlayerActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void appendFilms(List data) {
        //如果正在刷新标志为true将其变为false
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Adds data to the adapter from the last showFilms and keeps what is already listed.
        filmAdapter.addAll(data);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The spinner shows right away and stops only in showFilms, appendFilms or onPause.
        refreshLayout.setRefreshing(true);
        //如果正在下拉刷新设presenter的isRefreshing为true；如果正在上拉刷新设presenter的isRefreshing为false
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Both branches end in the same loadMicroShows() call below, so this flag is all that
            // tells the two directions apart.
            presenter.setRefreshing(true);
        } else {
            presenter.setRefreshing(false);
        }
        // Unlike initData, this load does not check the network first.
        presenter.loadMicroShows();
    }

    @Override
    public void onPause() {
        //如果正在刷新标志为true将其变为false
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Clearing the spinner first keeps it from spinning while the fragment is paused.
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
