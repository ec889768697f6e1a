/*
 * Butter Knife view binder for PlayerActivity: it returns a PlayerActivityBinding built from the
 * target, finder and source as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayerActivity_ViewBinder implements ViewBinder<PlayerActivity> {
  @Override
  public Unbinder bind(Finder finder, PlayerActivity target,
      Object source) {
    return new PlayerActivityBinding<>(target, finder, source);
  }
}
