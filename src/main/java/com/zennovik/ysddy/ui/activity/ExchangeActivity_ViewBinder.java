/*
 * Butter Knife binder that returns a new ExchangeActivityBinding created from the target activity,
 * finder and source.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeActivity_ViewBinder implements ViewBinder<ExchangeActivity> {
  @Override public Unbinder bind(Finder finder, ExchangeActivity target,
                              Object source) {
    return new ExchangeActivityBinding<>(target, finder, source);
  }
}
