/*
 * Butter Knife ViewBinder for HotDirListFragment: bind wraps the target, finder and source in a
 * new HotDirListFragmentUnbinder and returns it.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotDirListFragment_ViewBinder implements ViewBinder<HotDirListFragment> {
  @Override
  public Unbinder bind(Finder finder, HotDirListFragment target, Object source) {
    return new HotDirListFragmentUnbinder<HotDirListFragment>(target, finder, source);
  }
}
