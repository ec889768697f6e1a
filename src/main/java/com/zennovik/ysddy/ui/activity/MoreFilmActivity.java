/*
 * Shows a pull-to-refresh grid of films loaded through a FilmListPresenter, with the title from
 * the launch bundle choosing one of four loads: loadHotFilms, loadBigvFilms, loadNewFilms or
 * loadSchoolFilms. initViews colors the refresh layout, creates the presenter and either starts
 * that load or shows the network-error view, whose retry click repeats it. showList and appendList
 * are the FilmView callbacks: showList puts a new adapter over the whole list and appendList adds
 * to it. Tapping a cover opens PlayerActivity with the film id.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.presenter.MenuControl;
import com.zennovik.ysddy.presenter2.FilmListPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.FilmView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class MoreFilmActivity
        extends BaseActivity
        implements FilmView, SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.gvFilmList)
    GridView gvFilmList;

    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    /**
     * Read from the bundle's "title" entry; a title matching none of the four cases loads nothing.
     */
    private String title;

    /**
     * Declared as MenuControl but created in initViews as a FilmListPresenter.
     */
    private MenuControl presenter;

    /**
     * Set only by showList, and appendList relies on it.
     */
    private SingleTypeAdapter adapter;

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_more_film;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        // title comes only from getBundleExtras, and a null title makes the switch below throw
        // NullPointerException.
        setToolbarTitle(title);
        refreshLayout.setColorSchemeResources(
                R.color.colorMain,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple
        );
        refreshLayout.setOnRefreshListener(this);
        presenter = new FilmListPresenter(this, this);
        // With no connection nothing loads, and showNetError offers a retry.
        if (NetworkUtils.isNetworkAvailable(context)) {
            switch (title) {
                case "热门作品":
                    presenter.loadHotFilms();
                    break;
                case "大V作品":
                    presenter.loadBigvFilms();
                    break;
                case "最新作品":
                    presenter.loadNewFilms();
                    break;
                case "校园作品":
                    presenter.loadSchoolFilms();
                    break;
            }
        }
        else {
            showNetError();
        }
    }

    @Override
    public void showNetError()
    {
        // The retry click repeats initViews' title-to-call mapping, so the two must stay in step.
        toggleNetworkError(true, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switch (title) {
                    case "热门作品":
                        presenter.loadHotFilms();
                        break;
                    case "大V作品":
                        presenter.loadBigvFilms();
                        break;
                    case "最新作品":
                        presenter.loadNewFilms();
                        break;
                    case "校园作品":
                        presenter.loadSchoolFilms();
                        break;
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView()
    {
        return refreshLayout;
    }

    @Override
    public void showList(List list)
    {
        // Ends a spinner started by onRefresh.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Each call builds a new adapter, so the new list replaces all earlier cells; gvFilmList
        // must already be bound.
        gvFilmList.setAdapter(adapter = new SingleTypeAdapter<Film>(context, R.layout.gv_item_film, list)
        {
            @Override
            protected void bindData(ViewHolder holder, final Film film)
            {
                // The cover reaches the holder as a Glide request, center-cropped with a
                // cross-fade.
                holder.setImage(
                        R.id.ivFilmBg,
                        Glide.with(MoreFilmActivity.this.context)
                                .load(film.getCover_full())
                                .centerCrop()
                                .crossFade());
                holder.setText(R.id.tvFilmName, film.getName());
                holder.setText(R.id.tvPlayingTimes, film.getPlay_num());
                holder.setText(R.id.tvLike, film.getPraise_num());
                // Only the cover image is clickable; it passes the film id to PlayerActivity under
                // "movieId".
                holder.setOnClickListener(R.id.ivFilmBg, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("movieId", film.getId());
                        MoreFilmActivity.this.navigateTo(PlayerActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void appendList(List list)
    {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Adds to the adapter created by the last showList.
        adapter.addAll(list);
    }

    @Override
    protected void getBundleExtras(Bundle bundle)
    {
        // Bundle.getString returns null for a missing key.
        title = bundle.getString("title");
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction)
    {
        // The spinner starts before the load and is cleared in showList, appendList or onPause.
        refreshLayout.setRefreshing(true);
        // TOP passes true to setRefreshing and any other value passes false. Then the same title
        // switch as initViews runs.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(true);
        }
        else {
            presenter.setRefreshing(false);
        }
        switch (title) {
            case "热门作品":
                presenter.loadHotFilms();
                break;
            case "大V作品":
                presenter.loadBigvFilms();
                break;
            case "最新作品":
                presenter.loadNewFilms();
                break;
            case "校园作品":
                presenter.loadSchoolFilms();
                break;
        }
    }

    @Override
    protected void onNetworkChanged(NetworkState networkState)
    {

    }

    @Override
    protected void onPause()
    {
        // Stops a spinner that is still running when the activity pauses.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }
}
