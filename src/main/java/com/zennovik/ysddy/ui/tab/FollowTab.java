/*
 * Pairs the two follow tabs, directors at ordinal 0 and works at ordinal 1, with their title
 * string resources and the fragment classes that fill them.
 */
package com.zennovik.ysddy.ui.tab;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.ui.fragment.FollowDirFragment;
import com.zennovik.ysddy.ui.fragment.FollowProductFragment;

/**
 * Tabs of the follow screen.
 */
public enum FollowTab {
    FOLLOW_DIR(R.string.tab_follow_dir, FollowDirFragment.class),
    FOLLOW_PRODUCT(R.string.tab_follow_product, FollowProductFragment.class);

    /**
     * Final like fragmentClass, so each constant's pairing is fixed once built.
     */
    private final int titleResId;
    private final Class<?> fragmentClass;

    FollowTab(int titleResId, Class<?> fragmentClass) {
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
