/*
 * Implements ButterKnife's ViewBinder for MoreFilmActivity, where bind wraps target, finder and
 * source in a MoreFilmActivityBinding returned as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreFilmActivity_ViewBinder implements ViewBinder<MoreFilmActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreFilmActivity target, Object source) {
    return new MoreFilmActivityBinding<>(target, finder, source);
  }
}
