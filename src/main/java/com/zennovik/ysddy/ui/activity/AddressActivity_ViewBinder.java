/*
 * ButterKnife view binder for AddressActivity: bind passes target, finder and source to
 * AddressActivityUnbinder and returns it.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressActivity_ViewBinder implements ViewBinder<AddressActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressActivity target, Object source) {
    return new AddressActivityUnbinder<>(target, finder, source);
  }
}
