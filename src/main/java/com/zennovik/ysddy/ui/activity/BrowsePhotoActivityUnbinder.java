/*
 * Wires the photo pager, its indicator text and a delete button of BrowsePhotoActivity, sending
 * delete taps to click; unbind clears them and may run only once.
 */
package com.zennovik.ysddy.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class BrowsePhotoActivityUnbinder<T extends BrowsePhotoActivity> implements Unbinder {
  protected T target;

  private View btnDelView;

  public BrowsePhotoActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, so the same view is cast for btnDel and
    // also kept untyped in btnDelView.
    view = finder.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'click'");
    target.btnDel = finder.castView(view, R.id.btnDel, "field 'btnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Throwing on a null target is what makes a second unbind fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.indicator = null;
    target.btnDel = null;

    btnDelView.setOnClickListener(null);
    btnDelView = null;

    this.target = null;
  }
}
