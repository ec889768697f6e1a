/*
 * Hosts a tab host with one tab per DirListTab constant, each showing that constant's fragment
 * class, and opens on the tab index passed in the bundle. getBundleExtras stores the "tabId" int
 * before initViews sets the toolbar title and calls setupTabs.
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
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.ui.tab.DirListTab;
import com.zennovik.ysddy.widget.MyFragmentTabHost;

public class MoreDirTabActivity extends BaseActivity
{
    @BindView(android.R.id.tabhost)
    MyFragmentTabHost mTabHost;

    /**
     * Index of the tab to select; Bundle.getInt yields 0 for a missing key, so the first tab is
     * used then.
     */
    private int tabId;


    @Override
    protected void initViews()
    {
        super.initViews();
        setToolbarTitle("导演列表");
        setupTabs();
    }

    @Override
    protected View getLoadingTargetView()
    {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle)
    {
        tabId = bundle.getInt("tabId");
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_more_film_tab;
    }


    @Override
    protected void onNetworkChanged(NetworkState networkState)
    {

    }

    public void setupTabs()
    {
        // The host gets the fragment manager and the content container before any tab is added.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.content);
        for (DirListTab tab : DirListTab.values()) {
            // Each tab's tag and its indicator text are both the constant's title string.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tab.getTitleResId()));
            View tabView = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.tab_item_film_list, null);
            ((TextView) tabView.findViewById(R.id.tvTab))
                    .setText(getString(tab.getTitleResId()));
            tabSpec.setIndicator(tabView);
            // The factory returns an empty placeholder View; the visible content is the fragment
            // class given to addTab.
            tabSpec.setContent(new TabHost.TabContentFactory()
            {
                @Override
                public View createTabContent(String tag)
                {
                    return new View(MoreDirTabActivity.this);
                }
            });
            mTabHost.addTab(tabSpec, tab.getFragmentClass(), null);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Tabs follow DirListTab declaration order, so tabId is a position in values(); for
        // example, tabId 1 picks the second constant.
        mTabHost.setCurrentTab(tabId);
    }
}
