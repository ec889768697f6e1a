/*
 * Hands target, finder and source to a new StarEntryActivityUnbinder and returns it as the
 * Unbinder for these bindings.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StarEntryActivity_ViewBinder implements ViewBinder<StarEntryActivity> {
  @Override
  public Unbinder bind(Finder finder, StarEntryActivity target, Object source) {
    return new StarEntryActivityUnbinder<>(target, finder, source);
  }
}
