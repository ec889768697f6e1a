/*
 * Butter Knife view binder for MyActivity: it returns a MyActivityBinding built from the target,
 * finder and source as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyActivity_ViewBinder implements ViewBinder<MyActivity> {
  @Override
  public Unbinder bind(Finder finder, MyActivity target,
      Object source) {
    return new MyActivityBinding<>(target, finder, source);
  }
}
