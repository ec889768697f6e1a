/*
 * Binds StarFollowDirFragment's list view and its load-more button, and routes taps on that button
 * through a debouncing listener to the fragment's click method. unbind clears both fields, removes
 * the button's listener so taps no longer reach the fragment, and drops the fragment reference; a
 * second unbind throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class StarFollowDirFragmentBinder<T extends StarFollowDirFragment> implements Unbinder {
  protected T target;

  private View viewLoadMore;

  public StarFollowDirFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvDirList = finder.findRequiredViewAsType(source, R.id.lvDirList, "field 'lvDirList'", ListView.class);
    // The button is looked up once, cast to Button for the field, and kept in viewLoadMore so
    // unbind can detach its listener.
    view = finder.findRequiredView(source, R.id.btnLoadMore, "field 'btnLoadMore' and method 'click'");
    target.btnLoadMore = finder.castView(view, R.id.btnLoadMore, "field 'btnLoadMore'", Button.class);
    viewLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so the call fails before touching the
    // nulled viewLoadMore.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDirList = null;
    target.btnLoadMore = null;

    viewLoadMore.setOnClickListener(null);
    viewLoadMore = null;

    this.target = null;
  }
}
