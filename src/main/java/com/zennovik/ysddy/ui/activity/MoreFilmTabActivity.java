/*
 * Hosts a tab host with one tab per FilmListTab constant, each showing that constant's fragment
 * class, and opens on the tab index from the bundle. getBundleExtras stores "tabId" before
 * initViews sets the toolbar title and calls setupTabs.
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
import com.zennovik.ysddy.ui.tab.FilmListTab;
import com.zennovik.ysddy.widget.MyFragmentTabHost;

public class MoreFilmTabActivity extends BaseActivity
{
    @BindView(android.R.id.tabhost)
    MyFragmentTabHost mTabHost;

    /**
     * Index of the tab to select; Bundle.getInt yields 0 when the key is missing, which selects
     * the first tab.
     */
    private int tabId;

    @Override
    protected void initViews()
    {
        super.initViews();
        setToolbarTitle("作品列表");
        setupTabs();
    }

    @Override
    protected void onNetworkChanged(NetworkState networkState)
    {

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


    public void setupTabs()
    {
        // The host gets the fragment manager and the content container before any tab is added.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.content);
        for (FilmListTab tab : FilmListTab.values()) {
            // The tag and the indicator text both come from the constant's title resource.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tab.getTitleResId()));
            View tabView = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.tab_item_film_list, null);
            ((TextView) tabView.findViewById(R.id.tvTab))
                    .setText(getString(tab.getTitleResId()));
            tabSpec.setIndicator(tabView);
            // The factory only returns an empty placeholder View, because the shown content is the
            // fragment class passed to addTab.
            tabSpec.setContent(new TabHost.TabContentFactory()
            {
                @Override
                public View createTabContent(String tag)
                {
                    return new View(MoreFilmTabActivity.this);
                }
            });
            mTabHost.addTab(tabSpec, tab.getFragmentClass(), null);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Tabs follow FilmListTab declaration order, so tabId 2, for example, selects the third
        // constant.
        mTabHost.setCurrentTab(tabId);
    }
}
