package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Hands view binding for MoreDirTabActivity to MoreDirTabActivityBinding.
 */
public final class MoreDirTabActivity_ViewBinder implements c_2<MoreDirTabActivity> {
  @Override
  public Unbinder a(b_2 finder, MoreDirTabActivity target, Object source) {
    return new MoreDirTabActivityBinding<>(target, finder, source);
  }
}
