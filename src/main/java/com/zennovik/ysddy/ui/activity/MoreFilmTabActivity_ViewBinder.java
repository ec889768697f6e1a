/*
 * Implements ButterKnife's ViewBinder for MoreFilmTabActivity, where bind wraps target, finder and
 * source in a MoreFilmTabActivityBinding and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreFilmTabActivity_ViewBinder implements ViewBinder<MoreFilmTabActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreFilmTabActivity target, Object source) {
    return new MoreFilmTabActivityBinding<>(target, finder, source);
  }
}
