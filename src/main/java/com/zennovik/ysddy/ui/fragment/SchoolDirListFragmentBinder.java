/*
 * Finds SchoolDirListFragment's list view and swipe refresh layout by id and assigns them to its
 * fields in the constructor. unbind clears the two fields and the stored fragment, and a repeated
 * unbind throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SchoolDirListFragmentBinder<T extends SchoolDirListFragment> implements Unbinder {
  protected T target;

  public SchoolDirListFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The view with id lvDirList must exist and be a ListView, or binding fails here.
    target.lvDirList = finder.findRequiredViewAsType(source, R.id.lvDirList, "field 'lvDirList'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDirList = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
