/*
 * Shows a star's career text. initData reads the star user id from the host activity and asks a
 * UserNicknamePresenter to load the career. The presenter answers through showCareer, which writes
 * the text into tvCareer.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.presenter.NoticeView;
import com.zennovik.ysddy.presenter2.UserNicknamePresenter;
import com.zennovik.ysddy.ui.activity.StarEntryInfoActivity;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.CareerView;

//影星介绍
public class CareerFragment extends BaseFragment implements CareerView {

    @BindView(R.id.tvCareer)
    TextView tvCareer;

    private StarEntryInfoActivity activity;

    private NoticeView presenter;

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
        presenter = new UserNicknamePresenter(context, this);
        presenter.loadCareer(activity.getStarUserId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_career;
    }

    @Override
    public void showCareer(String career) {
        isLoading = false;
        // The two leading tab characters indent the first line of the career text.
        tvCareer.setText("\t\t" + career);

    }
}
