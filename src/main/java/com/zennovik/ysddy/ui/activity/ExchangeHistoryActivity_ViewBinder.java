/*
 * Butter Knife binder that builds an ExchangeHistoryActivityBinding for the target activity from
 * the finder and source.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeHistoryActivity_ViewBinder implements ViewBinder<ExchangeHistoryActivity> {
  @Override public Unbinder bind(Finder finder,
                              ExchangeHistoryActivity target, Object source) {
    return new ExchangeHistoryActivityBinding<>(target, finder, source);
  }
}
