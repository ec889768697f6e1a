/*
 * Links the view binding library to EditUserInfoActivity: bind passes target, finder and source to
 * EditUserInfoActivityBinding and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditUserInfoActivity_ViewBinder implements ViewBinder<EditUserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditUserInfoActivity target,
      Object source) {
    return new EditUserInfoActivityBinding<>(target, finder, source);
  }
}
