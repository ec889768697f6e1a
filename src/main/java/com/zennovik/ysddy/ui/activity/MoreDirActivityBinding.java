/*
 * Stores the layout's ListView and SwipyRefreshLayout in MoreDirActivity's listview and
 * refreshLayout fields. unbind() nulls both and clears target, after which any further unbind()
 * throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MoreDirActivityBinding<T extends MoreDirActivity> implements Unbinder {
  protected T target;

  public MoreDirActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view is not of the requested class.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
