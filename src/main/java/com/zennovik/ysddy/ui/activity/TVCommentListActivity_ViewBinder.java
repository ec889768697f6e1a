/*
 * Hands target, finder and source to a new TVCommentListActivityUnbinder and returns it as the
 * Unbinder for these bindings.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TVCommentListActivity_ViewBinder implements ViewBinder<TVCommentListActivity> {
  @Override
  public Unbinder bind(Finder finder, TVCommentListActivity target, Object source) {
    return new TVCommentListActivityUnbinder<>(target, finder, source);
  }
}
