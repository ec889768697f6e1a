/*
 * Implements ButterKnife's ViewBinder for MoreDirTabActivity, where bind wraps target, finder and
 * source in a MoreDirTabActivityBinding returned as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreDirTabActivity_ViewBinder implements ViewBinder<MoreDirTabActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreDirTabActivity target, Object source) {
    return new MoreDirTabActivityBinding<>(target, finder, source);
  }
}
