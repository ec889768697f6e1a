/*
 * Butter Knife binder that returns a new FollowActivityBinding built from the target, finder and
 * source.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowActivity_ViewBinder implements ViewBinder<FollowActivity> {
  @Override public Unbinder bind(Finder finder, FollowActivity target,
                              Object source) {
    return new FollowActivityBinding<>(target, finder, source);
  }
}
