/*
 * Pairs each tab of a celebrity's page with its title string resource and fragment class, in the
 * order values() lists them.
 */
package com.zennovik.ysddy.ui.tab;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.ui.fragment.CareerFragment;
import com.zennovik.ysddy.ui.fragment.DynamicsFragment;
import com.zennovik.ysddy.ui.fragment.StarFollowDirFragment;
import com.zennovik.ysddy.ui.fragment.ViewHistoryFragment;

/**
 * Tabs of a celebrity's page.
 */
public enum StarTab {
    CAREER(R.string.tab_career, CareerFragment.class),
    DYNAMICS(R.string.tab_dynamics, DynamicsFragment.class),
    VIEW_HISTORY(R.string.tab_view_history, ViewHistoryFragment.class),
    /**
     * Shares the tab_follow_dir title with FollowTab.FOLLOW_DIR but opens StarFollowDirFragment,
     * so the two tabs carry the same title while showing different fragments.
     */
    FOLLOW_DIR(R.string.tab_follow_dir, StarFollowDirFragment.class);

    private final int titleResId;
    private final Class<?> fragmentClass;

    StarTab(int titleResId, Class<?> fragmentClass) {
        this.titleResId = titleResId;
        this.fragmentClass = fragmentClass;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
