package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Hands view binding for MoreFilmActivity to MoreFilmActivityBinding.
 */
public final class MoreFilmActivity_ViewBinder implements c_2<MoreFilmActivity> {
  @Override
  public Unbinder a(b_2 finder, MoreFilmActivity target, Object source) {
    return new MoreFilmActivityBinding<>(target, finder, source);
  }
}
