/*
 * Shows a paged list of directors with swipe refresh at both ends. initData wires the refresh
 * layout and a PagedFeedPresenter, then either loads directors or shows the network error view
 * when offline. The presenter answers with showDirList, which rebuilds the adapter, or with
 * appendDirList, which adds rows to the current one. onRefresh sets the presenter's refreshing
 * flag, true for a top pull and false otherwise, before calling loadDirs again. Unlike the follow
 * lists, this list has no empty-state button.
 */
package com.zennovik.ysddy.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.PanelControl;
import com.zennovik.ysddy.presenter2.PagedFeedPresenter;
import com.zennovik.ysddy.ui.activity.DirInfoActivity;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.DirListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.List;

public class HotDirListFragment extends BaseFragment implements DirListView, SwipyRefreshLayout.OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;
    //列表
    @BindView(R.id.lvDirList)
    ListView lvDirList;
    /**
     * Declared as PanelControl but holds a PagedFeedPresenter; every retry and refresh calls
     * through it, so initData must have run before any of them.
     */
    private PanelControl presenter = null;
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

        presenter = new PagedFeedPresenter(context,this);
        // When offline at start, no request is sent and the retry view is shown instead.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadDirs();
        } else {
            showNetError();
        }

    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry calls loadDirs with the presenter's refreshing flag left as it was.
                presenter.loadDirs();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dir_list;
    }

    @Override
    public void showDirList(List data) {
        isLoading = false;
        // Stops the spinner that onRefresh started, now that data has arrived.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Each full load replaces the adapter. appendDirList depends on this field having been set by
        // an earlier full load.
        lvDirList.setAdapter(adapter = new SingleTypeAdapter<User>(context, R.layout.lv_item_dir, data) {
            @Override
            protected void bindData(ViewHolder holder, final User user) {
                // The format string is looked up again for every bound row and filled with the
                // movie count below.
                final String productNumFormat = getResources().getString(R.string.production_num);
                holder.setImage(R.id.ivDirPersonalImg,
                        Glide.with(HotDirListFragment.this.context).load(user.getBackpic_full()).centerCrop().crossFade());
                ImageView ivPortrait = holder.getView(R.id.ivPortrait);
                Glide.with(HotDirListFragment.this.context).load(user.getAvatar_full()).dontAnimate().into(ivPortrait);
                holder.setText(R.id.tvDirName, user.getNickname());//名字
                holder.setText(R.id.tvFollow, user.getAttention_count());//关注数目
                holder.setText(R.id.tvProductNum, String.format(productNumFormat, user.getMovie_count()));//作品数目
                // A sex value of 1 shows the male icon; any other value shows the female icon.
                if (user.getSex() == 1) {//性别
                    holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_male);
                } else {
                    holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_female);
                }
                // An is_bigv value of 1 shows the ivIsVdir badge; any other value hides it.
                if (user.getIs_bigv() == 1) {//认证
                    holder.getView(R.id.ivIsVdir).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ivIsVdir).setVisibility(View.GONE);
                }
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
            }
        });
    }

    @Override
    public void appendDirList(List data) {
        // Ends the spinner of a bottom pull before the next page is added.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        adapter.addAll(data);
    }

    @Override
    public void onRefresh(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection direction) {
        // The spinner starts for either direction; showDirList or appendDirList turns it off when
        // the presenter answers.
        refreshLayout.setRefreshing(true);
        //获取最新
        if (direction == com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP) {
            // TOP sets the presenter's refreshing flag to true and any other direction sets it to
            // false; both then call loadDirs.
            presenter.setRefreshing(true);
        } else
            //获取下一页
            presenter.setRefreshing(false);
        presenter.loadDirs();
    }

    @Override
    public void onPause() {
        // The spinner is stopped before super.onPause here, the opposite order from the follow
        // fragments.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        super.onPause();
    }
}
