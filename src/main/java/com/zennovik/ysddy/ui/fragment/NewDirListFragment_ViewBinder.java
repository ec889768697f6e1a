/*
 * Returns a new NewDirListFragmentBinder built from the target, finder and source, which
 * ButterKnife keeps as that fragment's Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewDirListFragment_ViewBinder implements ViewBinder<NewDirListFragment> {
  @Override public Unbinder bind(Finder finder, NewDirListFragment target,
      Object source) {
    return new NewDirListFragmentBinder<>(target, finder, source);
  }
}
