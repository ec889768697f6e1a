/*
 * Returns a new SchoolDirListFragmentBinder built from the target, finder and source, which
 * ButterKnife keeps as that fragment's Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolDirListFragment_ViewBinder implements ViewBinder<SchoolDirListFragment> {
  @Override public Unbinder bind(Finder finder, SchoolDirListFragment target,
      Object source) {
    return new SchoolDirListFragmentBinder<>(target, finder, source);
  }
}
