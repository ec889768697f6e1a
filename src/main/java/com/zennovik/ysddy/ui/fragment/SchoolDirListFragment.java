/*
 * Shows a pull-to-refresh list of directors grouped under schools, which PagedFeedPresenter
 * supplies through loadSchoolDirs. initData sets up the refresh layout and creates the presenter
 * with this fragment as its DirListView. It then starts the first load, or shows the network-error
 * view when offline. showDirList builds a new adapter over each full list, and appendDirList adds
 * rows to that adapter; both stop the spinner. onRefresh tells the presenter which edge was pulled
 * before reloading, and onPause turns off any running spinner.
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
import com.zennovik.ysddy.view.DirListView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.PanelControl;
import com.zennovik.ysddy.presenter2.PagedFeedPresenter;
import com.zennovik.ysddy.ui.activity.DirInfoActivity;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * 名导院校
 */
public class SchoolDirListFragment extends BaseFragment implements DirListView, SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.lvDirList)
    ListView lvDirList;
    @BindView(R.id.refreshLayout)
    SwipyRefreshLayout refreshLayout;

    /**
     * Assigned only inside showDirList, so it stays null until the first full list arrives;
     * appendDirList writes into it.
     */
    private SingleTypeAdapter adapter;

    /**
     * Assigned in initData; the retry listener and onRefresh both call it, so they rely on
     * initData having run first.
     */
    private PanelControl presenter = null;

    @Override
    protected void initViews() { }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.colorMain, android.R.color.holo_orange_light,
                android.R.color.holo_red_light, android.R.color.holo_purple);
        refreshLayout.setOnRefreshListener(this);
        // Created even when offline, so the retry listener in showNetError has a presenter to
        // call.
        presenter = new PagedFeedPresenter(activity, this);
        // The first load runs only with a network; otherwise the error view offers a retry that
        // makes the same loadSchoolDirs() call.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.loadSchoolDirs();
        } else {
            showNetError();
        }
    }

    /**
     * 点击重试
     */
    @Override
    public void showNetError() {
        // Passes true with a listener whose every click calls loadSchoolDirs again; the network is
        // not checked again before that retry.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) { presenter.loadSchoolDirs(); }
        });
    }

    @Override
    protected void initListeners() { }

    @Override
    protected int getLayoutId() { return R.layout.fragment_dir_list; }

    @Override
    protected void initEvents() { }

    @Override
    public void showDirList(List data) {
        // Cleared by every full list, whether it comes from the first load, a retry or a refresh.
        isFirstLoad = false;
        if (refreshLayout != null && refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        // The list is replaced only while the bound view exists; once unbound, both fields are
        // null and the reply is dropped.
        if (lvDirList != null) {
            // Each full load swaps in a new adapter over data, so rows added by earlier appends
            // are replaced rather than kept.
            lvDirList.setAdapter(adapter = new SingleTypeAdapter<User>(activity, R.layout.lv_item_dir, data) {
                @Override
                protected void bindData(ViewHolder holder, final User user) {
                    String productNumFormat = getResources().getString(R.string.production_num);
                    // The background is centre-cropped and cross-faded, while the portrait below
                    // uses dontAnimate and appears without a fade.
                    holder.setImage(R.id.ivDirPersonalImg, Glide.with(SchoolDirListFragment.this.activity).load(user.getBackpic_full()).centerCrop().crossFade());
                    ImageView portraitView = holder.getView(R.id.ivPortrait);
                    Glide.with(SchoolDirListFragment.this.activity).load(user.getAvatar_full()).dontAnimate().into(portraitView);
                    holder.setText(R.id.tvDirName, user.getNickname());
                    holder.setText(R.id.tvFollow, user.getAttention_count());
                    // Fills the production_num format with the movie count; a count of 12 is put
                    // where the format's placeholder sits.
                    holder.setText(R.id.tvProductNum, String.format(productNumFormat, user.getMovie_count()));
                    // Only sex 1 gets the male icon; any other value, including 0, shows the
                    // female icon.
                    if (user.getSex() == 1) {
                        holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_male);
                    } else {
                        holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_female);
                    }
                    // The badge shows only when is_bigv is 1; otherwise GONE hides it and frees
                    // its layout space.
                    if (user.getIs_bigv() == 1) {
                        holder.getView(R.id.ivIsVdir).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ivIsVdir).setVisibility(View.GONE);
                    }
                    // Tapping the row opens DirInfoActivity with the user id under userId, as a
                    // string made by concatenation, so 42 becomes "42".
                    holder.setOnClickListener(R.id.rlytDirItem, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", user.getUser_id() + "");
                            SchoolDirListFragment.this.navigateTo(DirInfoActivity.class, bundle);
                        }
                    });
                }
            });
        }
    }

    /**
     * Adds a further page to the adapter from the latest showDirList, stopping the spinner first;
     * that adapter must already exist.
     */
    @Override
    public void appendDirList(List data) {
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        adapter.addAll(data);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        refreshLayout.setRefreshing(true);
        // TOP passes true and any other direction passes false; the flag is set before
        // loadSchoolDirs() so that call sees it.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            presenter.setRefreshing(true);
        } else { presenter.setRefreshing(false); }
        presenter.loadSchoolDirs();  // 触发刷新的逻辑
    }

    @Override
    public void onPause() {
        // Turns off a spinner still running before BaseFragment's own pause handling.
        if(refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        super.onPause();
    }

    /**
     * Adds nothing beyond BaseFragment's onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
