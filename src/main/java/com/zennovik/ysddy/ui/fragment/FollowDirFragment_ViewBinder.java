/*
 * Butter Knife ViewBinder for FollowDirFragment: bind wraps the target, finder and source in a new
 * FollowDirFragmentUnbinder and returns it.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowDirFragment_ViewBinder implements ViewBinder<FollowDirFragment> {
  @Override
  public Unbinder bind(Finder finder, FollowDirFragment target, Object source) {
    return new FollowDirFragmentUnbinder<FollowDirFragment>(target, finder, source);
  }
}
