/*
 * Binds a FollowProductFragment's refresh layout, product list and no-result button, and forwards
 * button clicks to the fragment's click method. All views are required, so a missing id fails at
 * construction rather than later.
 */
package com.zennovik.ysddy.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class FollowProductFragmentUnbinder<T extends FollowProductFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the button view so its listener can still be removed after unbind has cleared the
   * fragment's btnNoResult field.
   */
  private View btnNoResultView;

  public FollowProductFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
    target.lvProductList = finder.findRequiredViewAsType(source, R.id.lvProductList, "field 'lvProductList'", ListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btnNoResult, "field 'btnNoResult' and method 'click'");
    target.btnNoResult = finder.findRequiredViewAsType(view, R.id.btnNoResult, "field 'btnNoResult'", Button.class);
    btnNoResultView = view;
    // The debounced click calls target.click, so the fragment must stay bound while the view can
    // receive taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.lvProductList = null;
    target.btnNoResult = null;

    // Detaching the listener breaks the view's reference to the captured target.
    btnNoResultView.setOnClickListener(null);
    btnNoResultView = null;

    this.target = null;
  }
}
