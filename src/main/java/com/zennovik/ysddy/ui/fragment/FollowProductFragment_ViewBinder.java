/*
 * Butter Knife ViewBinder for FollowProductFragment: bind wraps the target, finder and source in a
 * new FollowProductFragmentUnbinder and returns it.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowProductFragment_ViewBinder implements ViewBinder<FollowProductFragment> {
  @Override
  public Unbinder bind(Finder finder, FollowProductFragment target, Object source) {
    return new FollowProductFragmentUnbinder<FollowProductFragment>(target, finder, source);
  }
}
