/*
 * Binds the required TextView tvCareer into a CareerFragment on construction and nulls it on
 * unbind, which throws if called twice.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class CareerFragmentUnbinder<T extends CareerFragment> implements Unbinder {
  protected T target;

  public CareerFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCareer = finder.findRequiredViewAsType(source, R.id.tvCareer, "field 'tvCareer'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCareer = null;

    this.target = null;
  }
}
