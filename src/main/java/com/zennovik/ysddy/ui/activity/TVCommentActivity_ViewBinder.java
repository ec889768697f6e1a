/*
 * Hands target, finder and source to a new TVCommentActivityUnbinder and returns it as the
 * Unbinder for these bindings.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TVCommentActivity_ViewBinder implements ViewBinder<TVCommentActivity> {
  @Override
  public Unbinder bind(Finder finder, TVCommentActivity target, Object source) {
    return new TVCommentActivityUnbinder<>(target, finder, source);
  }
}
