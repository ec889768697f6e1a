/*
 * Follow screen made of tabs, one for each FollowTab value. Each tab shows that value's fragment
 * inside R.id.content in a MyFragmentTabHost. initViews sets the title and then calls setupTabs.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.ui.tab.FollowTab;
import com.zennovik.ysddy.widget.MyFragmentTabHost;

public class FollowActivity extends BaseActivity {
    @BindView(android.R.id.tabhost)
    MyFragmentTabHost mTabHost;

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("关注");
        setupTabs();
    }

    /**
     * Adds one tab for each FollowTab in enum order and selects the first one. It must run after
     * the tab host is bound.
     */
    public void setupTabs() {
        // The fragment manager and the R.id.content container must be set before any addTab call.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.content);
        for (FollowTab tab : FollowTab.values()) {
            // The tab tag is the same localised title text that the indicator shows.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tab.getTitleResId()));
            View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.tab_item_film_list, null);
            ((TextView) view.findViewById(R.id.tvTab)).setText(getString(tab.getTitleResId()));
            tabSpec.setIndicator(view);
            // The content factory only returns an empty placeholder View; the real page is the
            // fragment class passed to addTab.
            tabSpec.setContent(new TabHost.TabContentFactory() {
                @Override
                public View createTabContent(String tag) {
                    return new View(context);
                }
            });
            mTabHost.addTab(tabSpec, tab.getFragmentClass(), null);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Tab 0 is the first FollowTab value.
        mTabHost.setCurrentTab(0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_follow;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }
}
