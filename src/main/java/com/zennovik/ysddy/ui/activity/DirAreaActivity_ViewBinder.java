/*
 * Links the view binding library to DirAreaActivity: bind passes target, finder and source to
 * DirAreaActivityBinding and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DirAreaActivity_ViewBinder implements ViewBinder<DirAreaActivity> {
  @Override
  public Unbinder bind(Finder finder, DirAreaActivity target,
      Object source) {
    return new DirAreaActivityBinding<>(target, finder, source);
  }
}
