/*
 * Links the view binding library to DirInfoActivity: bind passes target, finder and source to
 * DirInfoActivityBinding and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DirInfoActivity_ViewBinder implements ViewBinder<DirInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, DirInfoActivity target,
      Object source) {
    return new DirInfoActivityBinding<>(target, finder, source);
  }
}
