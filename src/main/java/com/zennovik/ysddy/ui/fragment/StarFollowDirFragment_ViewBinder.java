package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns the Unbinder ButterKnife uses to release this fragment's bound views.
 */
public final class StarFollowDirFragment_ViewBinder implements ViewBinder<StarFollowDirFragment> {
  @Override public Unbinder bind(Finder finder, StarFollowDirFragment target,
      Object source) {
    return new StarFollowDirFragmentBinder<>(target, finder, source);
  }
}
