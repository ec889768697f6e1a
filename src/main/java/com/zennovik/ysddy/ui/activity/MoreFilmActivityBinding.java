/*
 * Wires two fields of an activity, a film grid and a swipe-refresh layout, to views looked up by
 * id, and clears them again on unbind.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MoreFilmActivityBinding<T extends MoreFilmActivity> implements Unbinder {
  protected T target;

  public MoreFilmActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gvFilmList = finder.findRequiredViewAsType(source, R.id.gvFilmList, "field 'gvFilmList'", GridView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvFilmList = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
