/*
 * Returns a new PrizeDirListFragmentBinder built from the target, finder and source, which
 * ButterKnife keeps as that fragment's Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrizeDirListFragment_ViewBinder implements ViewBinder<PrizeDirListFragment> {
  @Override public Unbinder bind(Finder finder, PrizeDirListFragment target,
      Object source) {
    return new PrizeDirListFragmentBinder<>(target, finder, source);
  }
}
