/*
 * Butter Knife binder that returns a new ForgetPwdActivityBinder built from the target, finder and
 * source.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPwdActivity_ViewBinder implements ViewBinder<ForgetPwdActivity> {
  @Override public Unbinder bind(Finder finder, ForgetPwdActivity target,
                              Object source) {
    return new ForgetPwdActivityBinder<>(target, finder, source);
  }
}
