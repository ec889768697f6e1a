/*
 * Returns a new SchoolFilmListFragmentBinder built from the target, finder and source, which
 * ButterKnife keeps as that fragment's Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolFilmListFragment_ViewBinder implements ViewBinder<SchoolFilmListFragment> {
  @Override public Unbinder bind(Finder finder, SchoolFilmListFragment target,
      Object source) {
    return new SchoolFilmListFragmentBinder<>(target, finder, source);
  }
}
