/*
 * Lets ButterKnife bind a MethodChooseDialog: bind passes the finder, dialog and source to a new
 * MethodChooseDialogUnbinder and returns it as the Unbinder.
 */
package com.zennovik.ysddy.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MethodChooseDialog_ViewBinder implements ViewBinder<MethodChooseDialog> {
  @Override
  public Unbinder bind(Finder finder, MethodChooseDialog target, Object source) {
    return new MethodChooseDialogUnbinder<>(target, finder, source);
  }
}
