/*
 * Implements ButterKnife's ViewBinder for MoreDirActivity, where bind wraps target, finder and
 * source in a MoreDirActivityBinding returned as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreDirActivity_ViewBinder implements ViewBinder<MoreDirActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreDirActivity target, Object source) {
    return new MoreDirActivityBinding<>(target, finder, source);
  }
}
