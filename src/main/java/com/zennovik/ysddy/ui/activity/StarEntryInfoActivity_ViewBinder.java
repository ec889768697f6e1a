/*
 * Hands target, finder and source to a new StarEntryInfoActivityUnbinder and returns it as the
 * Unbinder for these bindings.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StarEntryInfoActivity_ViewBinder implements ViewBinder<StarEntryInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, StarEntryInfoActivity target, Object source) {
    return new StarEntryInfoActivityUnbinder<>(target, finder, source);
  }
}
