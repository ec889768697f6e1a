/*
 * Shows the about screen. On start it asks a communication presenter for app info when the network
 * is up, and otherwise shows a retry view. The presenter reports back through the AboutView
 * callbacks, and only two of them change the screen. The about text goes into tvAbout, and the
 * team members go into a list adapter that is built anew on each call.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.TeamInfo;
import com.zennovik.ysddy.view.AboutView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.ActionListener;
import com.zennovik.ysddy.presenter2.CommunicationPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;

import java.util.List;

public class AboutActivity extends BaseActivity implements AboutView {

    @BindView(R.id.lvTeam)  ListView lvTeam;
    @BindView(R.id.tvAbout) TextView tvAbout;

    private SingleTypeAdapter adapter;
    private ActionListener presenter = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void getBundleExtras(Bundle arguments) {

    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setNavigationIcon(R.mipmap.ic_back_gray);
        setToolbarTitle("关于我们");
        // The activity is passed as both the context and the view the presenter reports to.
        presenter = new CommunicationPresenter(this,this);

        // Offline start shows the retry view instead of loading; a retry tap calls loadAppInfo
        // again without checking the network first.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadAppInfo();
        } else {
            showNetError();
        }
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadAppInfo();
            }
        });
    }

    @Override
    public void showServicePhone(String phone) {

    }

    @Override
    public void showServiceQq(String qq) {

    }

    @Override
    public void showAboutUs(String about) {
        tvAbout.setText(about);
    }

    @Override
    public void showTeamCore(List<TeamInfo> infos) {
        // A new adapter is built on every call and copies infos, so later changes to that list do
        // not reach the screen. Each row loads the avatar into ivPortrait with Glide and fills the
        // name and resume text.
        adapter = new SingleTypeAdapter<TeamInfo>(context, R.layout.lv_item_team, infos) {
            @Override
            protected void bindData(ViewHolder holder, TeamInfo info) {
                ImageView ivPortrait = holder.getView(R.id.ivPortrait);
                Glide.with(AboutActivity.this.context).load(info.getAvatar()).into(ivPortrait);

                holder.setText(R.id.tvName, info.getName());
                holder.setText(R.id.tvDescription, info.getResume());
            }
        };

        lvTeam.setAdapter(adapter);
    }

    @Override
    protected View getLoadingTargetView() {
        // The scroll view is the region handed over as the loading target.
        return ButterKnife.findById(this, R.id.scrollView);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {}
    @Override
    protected void initListeners() {}
}
