/*
 * Binds a FollowDirFragment's refresh layout, directory list and no-result button, and sends
 * button clicks to the fragment's click method. The constructor does all lookups and listener
 * wiring, and unbind undoes them.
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

public class FollowDirFragmentUnbinder<T extends FollowDirFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnNoResult because unbind nulls that field before it detaches the
   * listener.
   */
  private View btnNoResultView;

  public FollowDirFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
    target.lvDirList = finder.findRequiredViewAsType(source, R.id.lvDirList, "field 'lvDirList'", ListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btnNoResult, "field 'btnNoResult' and method 'click'");
    target.btnNoResult = finder.findRequiredViewAsType(view, R.id.btnNoResult, "field 'btnNoResult'", Button.class);
    btnNoResultView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched.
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
    target.lvDirList = null;
    target.btnNoResult = null;

    // The anonymous listener captures the target, so leaving it on the view would keep the
    // fragment reachable.
    btnNoResultView.setOnClickListener(null);
    btnNoResultView = null;

    this.target = null;
  }
}
