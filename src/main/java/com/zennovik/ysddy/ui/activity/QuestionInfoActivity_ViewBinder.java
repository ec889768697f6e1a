/*
 * Butter Knife view binder for QuestionInfoActivity: it returns a QuestionInfoActivityUnbinder
 * built from the target, finder and source as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionInfoActivity_ViewBinder implements ViewBinder<QuestionInfoActivity> {
  @Override
  public Unbinder bind(Finder finder,
      QuestionInfoActivity target, Object source) {
    return new QuestionInfoActivityUnbinder<>(target, finder, source);
  }
}
