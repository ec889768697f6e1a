/*
 * Butter Knife view binder for MicroFilmListFragment. It creates a MicroFilmListFragmentBinding
 * from target, finder and source and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MicroFilmListFragment_ViewBinder implements ViewBinder<MicroFilmListFragment> {
  @Override
  public Unbinder bind(Finder finder, MicroFilmListFragment target, Object source) {
    return new MicroFilmListFragmentBinding<>(target, finder, source);
  }
}
