/*
 * Butter Knife view binder for MyFragment. It returns a MyFragmentBinder built over target, finder
 * and source as the Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragmentBinder<>(target, finder, source);
  }
}
