/*
 * Binds MicroDramaListFragment's GridView and SwipyRefreshLayout by id into its fields. unbind()
 * nulls both and the stored target, so a second call throws.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MicroDramaListFragmentBinding<T extends MicroDramaListFragment> implements Unbinder {
  protected T target;

  public MicroDramaListFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are the same two ids the other list bindings use. A layout missing either one, or
    // using another view class, makes the typed lookup throw.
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
