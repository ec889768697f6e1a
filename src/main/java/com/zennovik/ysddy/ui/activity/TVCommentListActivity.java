/*
 * Lists TV reviews in a list view inside a pull-to-refresh layout that reports the pull direction.
 * initViews creates a FilmListPresenter2 and calls loadTvReviews when online. The presenter
 * answers through showFilms to replace the list or appendFilms to add to it, and both clear the
 * spinner. A pull starts another loadTvReviews after telling the presenter whether it came from
 * the top, and tapping a row opens TVCommentActivity for that review.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.view.TVCommentListView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.LoadingIndicator;
import com.zennovik.ysddy.presenter2.FilmListPresenter2;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class TVCommentListActivity extends BaseActivity implements TVCommentListView, SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView listview;

    private SingleTypeAdapter adapter;
    /**
     * Typed as LoadingIndicator but built as FilmListPresenter2 in initViews.
     */
    private LoadingIndicator presenter;

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        // The refresh layout is handed to the base class as the loading target view.
        return refreshLayout;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_listview;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("电视影评");
        // Colors the spinner cycles through, starting with the app's main color.
        refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light,
                android.R.color.holo_red_light, android.R.color.holo_purple);
        // Pulls are delivered to onRefresh in this activity.
        refreshLayout.setOnRefreshListener(this);
        presenter = new FilmListPresenter2(this, this);
        // Offline, no request is made; retrying repeats presenter.loadTvReviews.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadTvReviews();
        } else {
            showNetError();
        }
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.loadTvReviews();
            }

        });
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState state) {

    }

    @Override
    public void showFilms(List movies) {
        // Data arriving ends any pull in progress before the list is rebuilt.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A new adapter replaces the whole list; appendFilms later adds to this same adapter, so
        // this must have run first or adapter is null.
        listview.setAdapter(adapter = new SingleTypeAdapter<Film>(context, R.layout.lv_item_tvcomment, movies) {

            @Override
            protected void bindData(ViewHolder vh, final Film comment) {
                // The cover is center-cropped and cross-faded by Glide; the name comes from the
                // same Film.
                vh.setImage(R.id.ivTVComment, Glide.with(TVCommentListActivity.this.context).load(comment.getCover_full()).centerCrop().crossFade());
                vh.setText(R.id.tvTVCommentName, comment.getName());
                // The click target is the row's container layout, not the image alone.
                vh.setOnClickListener(R.id.rlytTVComment, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id is sent as a string under "tvCommentId", the key
                        // TVCommentActivity.getBundleExtras reads.
                        bundle.putString("tvCommentId", "" + comment.getId());
                        TVCommentListActivity.this.navigateTo(TVCommentActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void appendFilms(List movies) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Adds to the adapter from the last showFilms, so earlier rows stay and the new ones
        // follow them.
        adapter.addAll(movies);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The spinner is turned on explicitly before the request goes out.
        refreshLayout.setRefreshing(true);
        // A pull from the top passes true, from the bottom false, before the same
        // presenter.loadTvReviews call runs.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(true);
        } else {
            presenter.setRefreshing(false);
        }
        presenter.loadTvReviews();
    }

    @Override
    public void onPause() {
        // Stops a running spinner when the screen goes to the background; showFilms and
        // appendFilms check isRefreshing before clearing it, so a request that finishes later
        // leaves the layout as it is.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Only delegates to the base class.
        super.onStop();
    }
}
