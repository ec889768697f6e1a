/*
 * Pairs each film list tab with its title string resource and the fragment class that fills it, in
 * the order values() returns them; the ordinal is the tab's index, so reordering the constants
 * changes which index opens which list.
 */
package com.zennovik.ysddy.ui.tab;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.ui.fragment.MicroColumnListFragment;
import com.zennovik.ysddy.ui.fragment.MicroDramaListFragment;
import com.zennovik.ysddy.ui.fragment.MicroFilmListFragment;
import com.zennovik.ysddy.ui.fragment.MicroShowListFragment;
import com.zennovik.ysddy.ui.fragment.SchoolFilmListFragment;

/**
 * Tabs of the film lists, in the order of the tabId that opens them: 0 micro film, 1 drama, 2 column, 3 show, 4 school.
 */
public enum FilmListTab {
    MICRO_FILM(R.string.tab_micro_film, MicroFilmListFragment.class),
    MICRO_DRAMA(R.string.tab_micro_drama, MicroDramaListFragment.class),
    MICRO_COLUMN(R.string.tab_micro_column, MicroColumnListFragment.class),
    MICRO_SHOW(R.string.tab_micro_show, MicroShowListFragment.class),
    /**
     * Ordinal 4, the last; a constant appended after it takes index 5.
     */
    SCHOOL_FILM(R.string.tab_school_film, SchoolFilmListFragment.class);

    private final int titleResId;
    private final Class<?> fragmentClass;

    FilmListTab(int titleResId, Class<?> fragmentClass) {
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
