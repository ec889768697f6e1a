/*
 * Implements ButterKnife's ViewBinder for MsgDetailActivity, where bind wraps target, finder and
 * source in a MsgDetailActivityBinding returned as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgDetailActivity_ViewBinder implements ViewBinder<MsgDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MsgDetailActivity target, Object source) {
    return new MsgDetailActivityBinding<>(target, finder, source);
  }
}
