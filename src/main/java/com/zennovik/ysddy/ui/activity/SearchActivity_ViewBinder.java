/*
 * Butter Knife view binder for SearchActivity; bind builds a SearchActivityUnbinder from the
 * target, finder and source and returns it.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
    @Override public Unbinder bind(Finder finder,
        SearchActivity target, Object source) {
        return new SearchActivityUnbinder<>(target, finder, source);
    }
}
