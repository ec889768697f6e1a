/*
 * Shows one celebrity's profile with a video cover and a row of tabs. getBundleExtras stores the
 * "userId" extra; initViews then builds the GiraffePlayer and a StarInfoPresenter and asks it for
 * the tabs and then the profile. initTabs and showInfo are the StarInfoView callbacks that build
 * the tabs and fill in the profile. showInfo saves a play URL that a tap on the cover area hands
 * to the player, while onResume, onStop, onConfigurationChanged and onBackPressed pass lifecycle
 * events on to that player.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.StarInfo;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.view.StarInfoView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.MessageView;
import com.zennovik.ysddy.presenter2.StarInfoPresenter;
import com.zennovik.ysddy.ui.tab.StarTab;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.widget.MyFragmentTabHost;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class StarEntryInfoActivity extends BaseActivity implements StarInfoView {

    @BindView(R.id.llytBottom)
    LinearLayout llytBottom;
    @BindView(R.id.ivStarImg)
    ImageView ivStarImg;
    @BindView(R.id.ivPortrait)
    ImageView ivPortrait;
    @BindView(R.id.tvStarName)
    TextView tvStarName;
    @BindView(R.id.tvConstellation)
    TextView tvConstellation;
    @BindView(R.id.tvCareer)
    TextView tvCareer;
    @BindView(R.id.tvEntryTime)
    TextView tvEntryTime;
    @BindView(R.id.rlytStarImg)
    RelativeLayout rlytStarImg;
    @BindView(android.R.id.tabhost)
    MyFragmentTabHost mTabHost;

    private String playUrl;
    /**
     * Created in initViews; onResume, onStop and onBackPressed use it without a null check, so
     * they rely on initViews having run first.
     */
    GiraffePlayer player;
    private String userId;
    /**
     * Typed as MessageView but built as StarInfoPresenter in initViews.
     */
    private MessageView presenter;

    @Override
    protected void onNetworkDisconnected() {

    }

    @OnClick(R.id.rlytStarImg)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rlytStarImg:
                // Hides the cover and its container so the player area is uncovered; playUrl is
                // whatever showInfo last stored, and before it has stored one a tap does nothing.
                if (playUrl == null || playUrl.isEmpty()) {
                    break;
                }
                rlytStarImg.setVisibility(View.GONE);
                ivStarImg.setVisibility(View.GONE);
                player.play(playUrl);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_star_entry_info;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading target is looked up by id in the activity rather than kept in a bound field.
        return ButterKnife.findById(this, R.id.scrollView);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the key StarEntryActivity writes; the value stays a string, the same one that
        // loadStarInfo and getStarUserId later use.
        userId = extras.getString("userId");
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("名人信息");
        player = new GiraffePlayer(this);
        player.setScaleType("fitXY");
        presenter = new StarInfoPresenter(this, this);
        presenter.initTabs();
        // userId must already be set by getBundleExtras here, otherwise loadStarInfo receives
        // null.
        presenter.loadStarInfo(userId);
    }

    /**
     * Returns the id read from the extras, or null if getBundleExtras has not run.
     */
    public String getStarUserId() {
        return userId;
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.loadStarInfo(userId);
            }

        });
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState state) {

    }

    @Override
    public void showInfo(StarInfo info) {
        // Takes the URL of the second entry in the play sets (index 1), not the first.
        playUrl = info.getPlay_sets().get(1).getUrl();
        Glide.with(this).load(info.getBackpic_full()).into(ivStarImg);
        Glide.with(this).load(info.getAvatar_full()).dontAnimate().into(ivPortrait);
        tvStarName.setText("姓名：" + info.getNickname());
        tvConstellation.setText("星座：" + info.getConstellation());
        tvCareer.setText("职业：" + info.getJob());
        // Each line starts with a Chinese label; the add time goes through DateUtils.formatDate
        // before display.
        tvEntryTime.setText("入驻：" + DateUtils.formatDate(info.getAddtime()));
    }

    @Override
    public void initTabs() {
        // Passes R.id.content as the container id for the tab fragments.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.content);
        // One tab per StarTab constant, in declaration order; the title string serves as both the
        // tab tag and the visible label.
        for (StarTab tab : StarTab.values()) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tab.getTitleResId()));
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_item_star_entry, null);
            TextView textView = view.findViewById(R.id.tabTitle);
            textView.setText(getString(tab.getTitleResId()));
            tabSpec.setIndicator(view);
            // The factory only returns a blank View; each tab is also registered with its fragment
            // class just below.
            tabSpec.setContent(new TabHost.TabContentFactory() {

                @Override
                public View createTabContent(String tag) {
                    return new View(StarEntryInfoActivity.this);
                }
            });
            mTabHost.addTab(tabSpec, tab.getFragmentClass(), null);
        }
        // Dividers go only between tabs, and the first tab starts selected.
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mTabHost.setCurrentTab(0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
        // Flips the bottom bar on every configuration change rather than checking orientation:
        // visible at start, gone after the first change, visible again after the second.
        if (llytBottom.getVisibility() == View.VISIBLE) {
            llytBottom.setVisibility(View.GONE);
        } else {
            llytBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onResume();
    }

    @Override
    protected void onStop() {
        player.onPause();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The first back press in full screen only leaves full screen; otherwise the activity
        // finishes and the player is destroyed.
        if (player.isFullScreen()) {
            player.toggleFullScreen();
        } else {
            finish();
            player.onDestroy();
        }
    }
}
