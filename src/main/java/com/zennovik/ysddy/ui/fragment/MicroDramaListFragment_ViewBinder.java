/*
 * Butter Knife view binder for MicroDramaListFragment. It returns a new
 * MicroDramaListFragmentBinding over target, finder and source as the Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MicroDramaListFragment_ViewBinder implements ViewBinder<MicroDramaListFragment> {
  @Override
  public Unbinder bind(Finder finder, MicroDramaListFragment target, Object source) {
    return new MicroDramaListFragmentBinding<>(target, finder, source);
  }
}
