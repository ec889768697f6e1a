/*
 * Lists the films the user follows, with swipe refresh at both ends, an empty-state button and an
 * unfollow action on each row. initData wires the refresh layout and a UserFilmPresenter, then
 * either loads the followed products or shows the network error view when offline. The presenter
 * answers with showProducts, which rebuilds the adapter and chooses between the list and the empty
 * button, or with appendProducts, which adds rows to the current adapter. onRefresh and the empty
 * button set the presenter's refreshing flag before calling loadFollowedProducts again, true for a
 * top pull and false otherwise.
 */
package com.zennovik.ysddy.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.CommentView;
import com.zennovik.ysddy.presenter2.UserFilmPresenter;
import com.zennovik.ysddy.ui.activity.PlayerActivity;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.FollowListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.List;

public class FollowProductFragment extends BaseFragment implements FollowListView, SwipyRefreshLayout.OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    @BindView(R.id.lvProductList)
    ListView lvProductList;
    @BindView(R.id.btnNoResult)
    Button btnNoResult;

    /**
     * Declared as CommentView but holds a UserFilmPresenter; every click, retry and refresh calls
     * through it, so initData must have run before any of them.
     */
    private CommentView presenter;

    /**
     * Holds the adapter built by the most recent showProducts; appendProducts and the unfollow
     * dialog work on this instance, so showProducts has to run before appendProducts.
     */
    private SingleTypeAdapter adapter;

    @Override
    public void showDirs(List data) {

    }

    @Override
    public void appendDirs(List data) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initData() {
        //设置下拉圆圈上的颜色
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        presenter = new UserFilmPresenter(context, this);
        // When offline at start, no request is sent and the retry view is shown instead.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadFollowedProducts();
        } else {
            showNetError();
        }
    }

    @Override
    public void showNetError() {
        // Clicking the error view calls loadFollowedProducts again and leaves the presenter's
        // refreshing flag as it was.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadFollowedProducts();
            }
        });
    }

    @OnClick({R.id.btnNoResult})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btnNoResult:
                // Sets the same flag a top pull sets in onRefresh, then reloads.
                presenter.setRefreshing(true);
                presenter.loadFollowedProducts();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_product;
    }

    @Override
    public void showProducts(List data) {
        isLoading = false;
        // An empty list hides the refresh layout and shows only the empty button; otherwise the
        // reverse, so after this call exactly one of the two is visible.
        if (data.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            btnNoResult.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            btnNoResult.setVisibility(View.GONE);
        }

        // Stops the spinner that onRefresh started, now that data has arrived.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Each full load replaces the adapter, which drops any rows appended earlier.
        lvProductList.setAdapter(adapter = new SingleTypeAdapter<Film>(context, R.layout.lv_item_follow_product, data) {
            @Override
            protected void bindData(ViewHolder holder, final Film film) {
                holder.setImage(R.id.ivProductImg, Glide.with(FollowProductFragment.this.context).load(film.getCover_full()).centerCrop().crossFade());
                holder.setText(R.id.tvName, film.getName());
                holder.setText(R.id.tvPlay, film.getPlay_num());
                holder.setText(R.id.tvLike, film.getPraise_num());
                holder.setVisible(R.id.llytCancelFollow, true);
                holder.setOnClickListener(R.id.rlytDirItem, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The movie id is passed under the key movieId.
                        bundle.putString("movieId", film.getMovie_id());
                        navigateTo(PlayerActivity.class, bundle);
                    }
                });
                holder.setOnClickListener(R.id.llytCancelFollow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(FollowProductFragment.this.context);
                        builder.setMessage("是否确定取消关注？");
                        builder.setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Here the unfollow request is sent before the row is removed, the
                                // opposite order from the directors list.
                                presenter.unfollowProduct(film.getMovie_id());
                                adapter.remove(film);
                                // Removing the last row switches to the empty button, the same
                                // layout showProducts uses for an empty list.
                                if (adapter.getCount() == 0) {
                                    refreshLayout.setVisibility(View.GONE);
                                    btnNoResult.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        builder.setNegativeButton("继续关注", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            }
        });
    }

    @Override
    public void onRefresh(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection direction) {
        refreshLayout.setRefreshing(true);
        // TOP sets the presenter's refreshing flag to true and any other direction sets it to
        // false; both then make the same load call.
        if (direction == com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(true);
        } else
            presenter.setRefreshing(false);

        presenter.loadFollowedProducts();
    }

    @Override
    public void appendProducts(List data) {
        // Ends the spinner of a bottom pull before the next page is added.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Adds to the adapter from the last showProducts, so this throws NullPointerException if
        // showProducts has not run yet.
        adapter.addAll(data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a spinner that is still running when the fragment pauses.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
}
