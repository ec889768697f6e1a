/*
 * Assigns TVCommentListActivity's list view and its SwipyRefreshLayout from source and nulls both
 * in unbind. The binder attaches no listeners, and a second unbind throws because target is
 * already null.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class TVCommentListActivityUnbinder<T extends TVCommentListActivity> implements Unbinder {
  protected T target;

  public TVCommentListActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // If the view at refreshLayout is not a SwipyRefreshLayout, the typed lookup throws rather
    // than returning a wrong cast.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
