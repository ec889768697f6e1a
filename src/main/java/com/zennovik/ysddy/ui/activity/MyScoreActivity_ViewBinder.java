/*
 * Butter Knife view binder for MyScoreActivity: it returns a MyScoreActivityBinding built from the
 * target, finder and source as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyScoreActivity_ViewBinder implements ViewBinder<MyScoreActivity> {
  @Override
  public Unbinder bind(Finder finder,
      MyScoreActivity target, Object source) {
    return new MyScoreActivityBinding<>(target, finder, source);
  }
}
