/*
 * Looks up the required ExpandableListView elvDynamics when constructed, stores it in the
 * DynamicsFragment, and nulls it again on unbind.
 */
package com.zennovik.ysddy.ui.fragment;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class DynamicsFragmentUnbinder<T extends DynamicsFragment> implements Unbinder {
  protected T target;

  public DynamicsFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.elvDynamics = finder.findRequiredViewAsType(source, R.id.elvDynamics, "field 'elvDynamics'", ExpandableListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.elvDynamics = null;

    // Dropping the held target lets the fragment be collected and makes any later unbind call
    // throw.
    this.target = null;
  }
}
