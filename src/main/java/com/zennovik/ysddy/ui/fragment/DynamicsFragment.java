/*
 * Shows a star's activity feed in an expandable list. initData reads the star user id from the
 * host StarEntryInfoActivity and asks a FollowersPresenter to load the dynamics. The presenter
 * answers through showDynamics, which hands the list to a new DynamicsAdapter.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.ExpandableListView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.presenter.StatusView;
import com.zennovik.ysddy.presenter2.FollowersPresenter;
import com.zennovik.ysddy.ui.activity.StarEntryInfoActivity;
import com.zennovik.ysddy.ui.adapter.DynamicsAdapter;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.DynamicsView;

import java.util.List;

//动态
public class DynamicsFragment extends BaseFragment implements DynamicsView {
    @BindView(R.id.elvDynamics)
    ExpandableListView elvDynamics;

    private StatusView presenter = null;

    private StarEntryInfoActivity activity;
    private int currentPage = 0;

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
        // The cast throws ClassCastException unless context is a StarEntryInfoActivity.
        activity = (StarEntryInfoActivity) context;
        presenter = new FollowersPresenter(context,this);
        presenter.loadDynamics(activity.getStarUserId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamics;
    }

    @Override
    public void showDynamics(List data) {
        isLoading = false;
        // A new adapter replaces any earlier one, so each callback shows only the list it
        // received.
        elvDynamics.setAdapter(new DynamicsAdapter(context,data));

    }

}
