/*
 * Entry point for binding ViewHistoryFragment. bind creates a ViewHistoryFragmentBinder from the
 * target, finder and source and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewHistoryFragment_ViewBinder implements ViewBinder<ViewHistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, ViewHistoryFragment target,
      Object source) {
    return new ViewHistoryFragmentBinder<>(target, finder, source);
  }
}
