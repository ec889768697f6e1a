/*
 * Butter Knife binder for LoginActivity: bind returns a new LoginActivityBinder over the target,
 * finder and source as its Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<com.zennovik.ysddy.ui.activity.LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, com.zennovik.ysddy.ui.activity.LoginActivity target, Object source) {
    return new LoginActivityBinder<>(target, finder, source);
  }
}
