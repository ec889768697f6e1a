/*
 * ButterKnife view binder for AboutActivity: bind passes target, finder and source to
 * AboutActivityUnbinder and returns it.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutActivity target, Object source) {
    return new AboutActivityUnbinder<>(target, finder, source);
  }
}
