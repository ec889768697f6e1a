/*
 * Pairs each director list tab with its title string resource and the fragment class that shows
 * it. The constants are listed in tab order, so values() and ordinal() follow this order.
 */
package com.zennovik.ysddy.ui.tab;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.ui.fragment.HotDirListFragment;
import com.zennovik.ysddy.ui.fragment.NewDirListFragment;
import com.zennovik.ysddy.ui.fragment.PrizeDirListFragment;
import com.zennovik.ysddy.ui.fragment.SchoolDirListFragment;

/**
 * Tabs of the director lists, in the order of the tabId that opens them: 0 hot, 1 new, 2 school.
 */
public enum DirListTab {
    HOT_DIR(R.string.tab_hot_dir, HotDirListFragment.class),
    NEW_DIR(R.string.tab_new_dir, NewDirListFragment.class),
    SCHOOL_DIR(R.string.tab_school_dir, SchoolDirListFragment.class),
    /**
     * The last constant, ordinal 3; moving any constant shifts the index that reaches the others.
     */
    PRIZE_DIR(R.string.tab_prize_dir, PrizeDirListFragment.class);

    private final int titleResId;
    private final Class<?> fragmentClass;

    DirListTab(int titleResId, Class<?> fragmentClass) {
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
