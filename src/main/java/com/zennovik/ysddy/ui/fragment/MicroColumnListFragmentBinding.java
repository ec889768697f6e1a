/*
 * Binds MicroColumnListFragment's grid and SwipyRefreshLayout by id into its fields, and clears
 * both again in unbind(), which may run only once.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MicroColumnListFragmentBinding<T extends MicroColumnListFragment> implements Unbinder {
  protected T target;

  public MicroColumnListFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups throw when the id is absent or the view has another class. The layout must
    // therefore contain gvFilmList as a GridView and refreshLayout as a SwipyRefreshLayout.
    target.gvFilmList = finder.findRequiredViewAsType(source, R.id.gvFilmList, "field 'gvFilmList'", GridView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvFilmList = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
