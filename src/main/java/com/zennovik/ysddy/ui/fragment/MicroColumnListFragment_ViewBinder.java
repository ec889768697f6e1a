/*
 * Butter Knife view binder for MicroColumnListFragment. It hands binding to a
 * MicroColumnListFragmentBinding built from target, finder and source, and returns it as the
 * Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MicroColumnListFragment_ViewBinder implements ViewBinder<MicroColumnListFragment> {
  @Override
  public Unbinder bind(Finder finder, MicroColumnListFragment target, Object source) {
    return new MicroColumnListFragmentBinding<>(target, finder, source);
  }
}
