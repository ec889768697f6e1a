/*
 * Looks up the single list view of StarEntryActivity from source into lvStarEntry and nulls it
 * again in unbind. A missing or wrongly typed view makes construction throw, and a second unbind
 * throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class StarEntryActivityUnbinder<T extends StarEntryActivity> implements Unbinder {
  protected T target;

  public StarEntryActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.lvStarEntry = finder.findRequiredViewAsType(source, R.id.lvStarEntry, "field 'lvStarEntry'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvStarEntry = null;

    this.target = null;
  }
}
