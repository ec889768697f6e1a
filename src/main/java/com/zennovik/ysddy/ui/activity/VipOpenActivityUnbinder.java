/*
 * Registers a single click listener on llytVipOpenScore that forwards taps to VipOpenActivity's
 * click method, and removes it in unbind, which may run only once.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class VipOpenActivityUnbinder<T extends VipOpenActivity> implements Unbinder {
  protected T target;

  /**
   * The target has no field for this view, so this reference is the only way unbind can reach it
   * to detach the listener.
   */
  private View llytVipOpenScoreView;

  public VipOpenActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.llytVipOpenScore, "method 'click'");
    llytVipOpenScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    llytVipOpenScoreView.setOnClickListener(null);
    llytVipOpenScoreView = null;

    this.target = null;
  }
}
