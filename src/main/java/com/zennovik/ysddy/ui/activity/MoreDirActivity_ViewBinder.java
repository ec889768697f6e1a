package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Hands view binding for MoreDirActivity to MoreDirActivityBinding.
 */
public final class MoreDirActivity_ViewBinder implements c_2<MoreDirActivity> {
  @Override
  public Unbinder a(b_2 finder, MoreDirActivity target, Object source) {
    return new MoreDirActivityBinding<>(target, finder, source);
  }
}
