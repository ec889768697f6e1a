/*
 * Binds ViewHistoryFragment's single ListView lvBase by id when constructed. unbind nulls that
 * field and the fragment reference, and throws IllegalStateException if it has already run.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class ViewHistoryFragmentBinder<T extends ViewHistoryFragment> implements Unbinder {
  protected T target;

  public ViewHistoryFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.lvBase = finder.findRequiredViewAsType(source, R.id.lvBase, "field 'lvBase'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvBase = null;

    this.target = null;
  }
}
