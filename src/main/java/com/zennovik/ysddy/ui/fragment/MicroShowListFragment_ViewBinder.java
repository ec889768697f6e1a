/*
 * Butter Knife view binder for MicroShowListFragment. It returns a MicroShowListFragmentBinding
 * built over target, finder and source as the Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MicroShowListFragment_ViewBinder implements ViewBinder<MicroShowListFragment> {
  @Override
  public Unbinder bind(Finder finder, MicroShowListFragment target, Object source) {
    return new MicroShowListFragmentBinding<>(target, finder, source);
  }
}
