/*
 * Lists the users followed by the star whose page hosts this fragment. initData takes the star id
 * from the host StarEntryInfoActivity and asks a UserFollowersPresenter for that star's followed
 * users. The Load More button repeats the same call with the same id. The presenter gets this
 * fragment as its UserFollowersView. Its showDirList builds a fresh adapter over each list, and
 * setLoadMoreVisibility shows or hides the button. Unlike the other director lists, there is no
 * pull-to-refresh and no network check.
 */
package com.zennovik.ysddy.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.UserFollowersView;
import com.zennovik.ysddy.presenter.ToastView;
import com.zennovik.ysddy.presenter2.UserFollowersPresenter;
import com.zennovik.ysddy.ui.activity.DirInfoActivity;
import com.zennovik.ysddy.ui.activity.StarEntryInfoActivity;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseFragment;

import java.util.List;

/**
 * 明星关注人Fragment
 */

public class StarFollowDirFragment extends BaseFragment implements UserFollowersView {

    @BindView(R.id.lvDirList)
    ListView lvDirList;
    @BindView(R.id.btnLoadMore)
    Button btnLoadMore;

    private StarEntryInfoActivity entryActivity;

    /**
     * Replaced by each showDirList; nothing in this class appends to it.
     */
    private SingleTypeAdapter adapter;

    private ToastView presenter = null;

    @Override
    protected void initViews() { }

    @Override
    protected void initData() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity, so
        // it is only usable inside StarEntryInfoActivity.
        entryActivity = (StarEntryInfoActivity) activity;
        presenter = new UserFollowersPresenter(activity, this);
        presenter.loadFollowedUsers(entryActivity.getStarUserId());
    }

    @OnClick(R.id.btnLoadMore)
    public void click(View v) {
        // Makes the same call as the first load with the same star id; any paging is decided by
        // the presenter.
        presenter.loadFollowedUsers(entryActivity.getStarUserId());
    }

    @Override
    protected void initListeners() { }

    @Override
    protected int getLayoutId() { return R.layout.fragment_star_follow_list; }

    @Override
    protected void initEvents() { }

    @Override
    public void showDirList(List<User> data) {
        isFirstLoad = false;
        // Each call swaps in a new adapter over data, so the list shows exactly the rows passed in
        // this time.
        lvDirList.setAdapter(adapter = new SingleTypeAdapter<User>(activity, R.layout.lv_item_dir, data) {
            @Override
            protected void bindData(ViewHolder holder, final User user) {
                String productNumFormat = getResources().getString(R.string.production_num);
                holder.setImage(R.id.ivDirPersonalImg, Glide.with(StarFollowDirFragment.this.activity).load(user.getBackpic_full()).centerCrop().crossFade());
                ImageView portraitView = holder.getView(R.id.ivPortrait);
                Glide.with(StarFollowDirFragment.this.activity).load(user.getAvatar_full()).dontAnimate().into(portraitView);
                holder.setText(R.id.tvDirName, user.getNickname());
                holder.setText(R.id.tvFollow, user.getAttention_count());
                holder.setText(R.id.tvProductNum, String.format(productNumFormat, user.getMovie_count()));
                // Only sex 1 gets the male icon; any other value, including 0, shows the female
                // icon.
                if (user.getSex() == 1) {
                    holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_male);
                } else {
                    holder.setImageResource(R.id.ivDirGender, R.mipmap.ic_gender_female);
                }
                if (user.getIs_bigv() == 1) {
                    holder.getView(R.id.ivIsVdir).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ivIsVdir).setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.rlytDirItem, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id is made a string by concatenation, so 42 becomes "42", sent under
                        // the key userId.
                        bundle.putString("userId", user.getUser_id() + "");
                        StarFollowDirFragment.this.navigateTo(DirInfoActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setLoadMoreVisibility(int visibility) {
        // Applies the View visibility constant the caller passes, such as View.VISIBLE or
        // View.GONE, unchanged.
        btnLoadMore.setVisibility(visibility);
    }
}
