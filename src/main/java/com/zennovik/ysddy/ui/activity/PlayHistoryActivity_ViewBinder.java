/*
 * Butter Knife view binder for PlayHistoryActivity: it returns a PlayHistoryActivityBinding built
 * from the target, finder and source as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayHistoryActivity_ViewBinder implements ViewBinder<PlayHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder,
      PlayHistoryActivity target, Object source) {
    return new PlayHistoryActivityBinding<>(target, finder, source);
  }
}
