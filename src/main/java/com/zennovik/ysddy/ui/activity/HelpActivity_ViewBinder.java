/*
 * Butter Knife binder for HelpActivity: bind passes the target, finder and source to a new
 * HelpActivityBinder and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpActivity_ViewBinder implements ViewBinder<com.zennovik.ysddy.ui.activity.HelpActivity> {
  @Override
  public Unbinder bind(Finder finder, com.zennovik.ysddy.ui.activity.HelpActivity target, Object source) {
    return new HelpActivityBinder<>(target, finder, source);
  }
}
