/*
 * Lists the directors the user follows, with swipe refresh at both ends, an empty-state button and
 * an unfollow action on each row. initData wires the refresh layout and a UserFilmPresenter, then
 * either loads the followed directors or shows the network error view when offline. The presenter
 * answers with showDirs, which rebuilds the adapter and chooses between the list and the empty
 * button, or with appendDirs, which adds rows to the current adapter. onRefresh and the empty
 * button set the presenter's refreshing flag before calling loadFollowedDirs again, true for a top
 * pull and false otherwise.
 */
package com.zennovik.ysddy.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.CommentView;
import com.zennovik.ysddy.presenter2.UserFilmPresenter;
import com.zennovik.ysddy.ui.activity.DirInfoActivity;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.FollowListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.List;

public class FollowDirFragment extends BaseFragment implements FollowListView, SwipyRefreshLayout.OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    @BindView(R.id.lvDirList)
    ListView lvDirList;
    @BindView(R.id.btnNoResult)
    Button btnNoResult;

    /**
     * Declared as CommentView but holds a UserFilmPresenter; every click, retry and refresh calls
     * through it, so initData must have run before any of them.
     */
    private CommentView presenter;

    /**
     * Holds the adapter built by the most recent showDirs; appendDirs and the unfollow dialog both
     * work on this instance, so showDirs has to run before appendDirs.
     */
    private SingleTypeAdapter adapter;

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
                R.color.colorMain,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        //设置手势滑动监听器
        refreshLayout.setOnRefreshListener(this);
        presenter = new UserFilmPresenter(context, this);
        // When offline at start, no request is sent and the retry view is shown instead.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadFollowedDirs();
        } else {
            showNetError();
        }
    }

    @Override
    public void showNetError() {
        // Clicking the error view calls loadFollowedDirs again and leaves the presenter's
        // refreshing flag as it was.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadFollowedDirs();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_dir;
    }


    @OnClick({R.id.btnNoResult})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btnNoResult:
                // Sets the same flag a top pull sets in onRefresh, then reloads.
                presenter.setRefreshing(true);
                presenter.loadFollowedDirs();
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
    public void showDirs(List data) {
        isLoading = false;
        // An empty list hides the whole refresh layout and shows only the empty button; a
        // non-empty one does the reverse, so after this call exactly one of the two is visible.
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
        lvDirList.setAdapter(adapter = new SingleTypeAdapter<User>(context, R.layout.lv_item_dir, data) {
            @Override
            protected void bindData(ViewHolder holder, final User user) {
                //加载背景图
                holder.setImage(R.id.ivDirPersonalImg,
                        Glide.with(FollowDirFragment.this.context).load(user.getBackpic_full()).centerCrop().crossFade());
                ImageView ivPortrait = holder.getView(R.id.ivPortrait);
                Glide.with(FollowDirFragment.this.context).load(user.getAvatar_full()).dontAnimate().into(ivPortrait);
                // production_num is a format string, and the movie count fills it in.
                holder.setText(R.id.tvProductNum, String.format(getResources().getString(R.string.production_num), user.getMovie_count()));
                holder.setText(R.id.tvFollow, user.getAttention_count());
                holder.setText(R.id.tvDirName, user.getNickname());
                holder.setVisible(R.id.llytCancelFollow, true);
                // A sex value of 1 shows the male icon; any other value shows the female icon.
                if (user.getSex() == 1) {
                    holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_male);
                } else {
                    holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_female);
                }
                // An is_bigv value of 1 shows the ivIsVdir badge; any other value hides it.
                if (user.getIs_bigv() == 1) {
                    holder.getView(R.id.ivIsVdir).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ivIsVdir).setVisibility(View.GONE);
                }
                //跳转到导演详情页面
                holder.setOnClickListener(R.id.rlytDirItem, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The user id goes into the bundle as a String under the key userId;
                        // appending "" converts whatever type getUser_id returns.
                        bundle.putString("userId", user.getUser_id() + "");
                        navigateTo(DirInfoActivity.class, bundle);
                    }
                });
                holder.setOnClickListener(R.id.llytCancelFollow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(FollowDirFragment.this.context);
                        builder.setMessage("是否取消对 " + user.getNickname() + " 的关注？\n\n");
                        builder.setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The row is removed from the adapter before unfollowDir is
                                // called, so the list changes without waiting for the request.
                                adapter.remove(user);
                                // Removing the last row switches to the empty button, the same
                                // layout showDirs uses for an empty list.
                                if (adapter.getCount() == 0) {
                                    refreshLayout.setVisibility(View.GONE);
                                    btnNoResult.setVisibility(View.VISIBLE);
                                }
                                presenter.unfollowDir(user.getUser_id() + "");
                            }
                        });
                        builder.setNegativeButton("继续关注", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining only closes the dialog; the row and the follow stay as
                                // they were.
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
    public void appendDirs(List data) {
        // Ends the spinner of a bottom pull before the next page is added.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Adds to the adapter from the last showDirs, so this throws NullPointerException if
        // showDirs has not run yet.
        adapter.addAll(data);
    }

    @Override
    public void onRefresh(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection direction) {
        // The spinner starts for either direction; showDirs or appendDirs turns it off when the
        // presenter answers.
        refreshLayout.setRefreshing(true);
        //获取最新
        if (direction == com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(true);
        } else
            //获取下一页
            presenter.setRefreshing(false);

        presenter.loadFollowedDirs();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a spinner that is still running when the fragment pauses.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showProducts(List data) {

    }

    @Override
    public void appendProducts(List data) {

    }
}
