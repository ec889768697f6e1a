/*
 * Butter Knife ViewBinder for CareerFragment: bind wraps the target, finder and source in a new
 * CareerFragmentUnbinder and returns it.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CareerFragment_ViewBinder implements ViewBinder<CareerFragment> {
  @Override
  public Unbinder bind(Finder finder, CareerFragment target, Object source) {
    return new CareerFragmentUnbinder<CareerFragment>(target, finder, source);
  }
}
