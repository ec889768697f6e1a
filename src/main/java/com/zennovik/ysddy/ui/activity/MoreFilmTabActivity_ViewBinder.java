package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Hands view binding for MoreFilmTabActivity to MoreFilmTabActivityBinding.
 */
public final class MoreFilmTabActivity_ViewBinder implements c_2<MoreFilmTabActivity> {
  @Override
  public Unbinder a(b_2 finder, MoreFilmTabActivity target, Object source) {
    return new MoreFilmTabActivityBinding<>(target, finder, source);
  }
}
