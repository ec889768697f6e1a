/*
 * Hosts the follow tabs. onCreateView inflates the layout, sets up MyFragmentTabHost with the
 * child fragment manager and R.id.content as the container, then setupTabs adds one tab for each
 * FollowTab value with the fragment class that value supplies. Tab 0 is selected after setup and
 * again on every resume.
 */
package com.zennovik.ysddy.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.ui.tab.FollowTab;
import com.zennovik.ysddy.widget.MyFragmentTabHost;

public class FollowFragment extends Fragment {
    private MyFragmentTabHost tabHost;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // With a null parent, the layout_ attributes on the root element of fragment_follow are
        // not applied.
        View root = inflater.inflate(R.layout.fragment_follow, null);
        tabHost = (MyFragmentTabHost) root.findViewById(android.R.id.tabhost);
        // setup has to run before setupTabs adds any tab; the tab fragments are placed in
        // R.id.content through the child fragment manager.
        tabHost.setup(context, getChildFragmentManager(), R.id.content);
        setupTabs();
        return root;
    }

    public void setupTabs() {
        for (FollowTab followTab : FollowTab.values()) {
            // The title string is used both as the tab tag and as the visible label.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(getString(followTab.getTitleResId()));
            View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.tab_item_film_list, null);
            TextView tvTab = (TextView) view.findViewById(R.id.tvTab);
            tvTab.setText(getString(followTab.getTitleResId()));
            tabSpec.setIndicator(view);
            tabSpec.setContent(new TabHost.TabContentFactory() {
                @Override
                public View createTabContent(String tag) {
                    // Returns a blank View; addTab takes the fragment class from the FollowTab
                    // value.
                    return new View(context);
                }
            });
            tabHost.addTab(tabSpec, followTab.getFragmentClass(), null);
        }
        tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        tabHost.setCurrentTab(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume goes back to the first tab, whichever tab was open before.
        tabHost.setCurrentTab(0);
    }
}
