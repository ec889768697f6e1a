/*
 * Hands target, finder and source to a new VipOpenActivityUnbinder and returns it as the Unbinder
 * for these bindings.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipOpenActivity_ViewBinder implements ViewBinder<VipOpenActivity> {
  @Override
  public Unbinder bind(Finder finder, VipOpenActivity target, Object source) {
    return new VipOpenActivityUnbinder<>(target, finder, source);
  }
}
