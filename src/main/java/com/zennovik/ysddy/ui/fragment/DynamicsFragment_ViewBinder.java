/*
 * Butter Knife ViewBinder for DynamicsFragment: bind wraps the target, finder and source in a new
 * DynamicsFragmentUnbinder and returns it.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicsFragment_ViewBinder implements ViewBinder<DynamicsFragment> {
  @Override
  public Unbinder bind(Finder finder, DynamicsFragment target, Object source) {
    return new DynamicsFragmentUnbinder<DynamicsFragment>(target, finder, source);
  }
}
