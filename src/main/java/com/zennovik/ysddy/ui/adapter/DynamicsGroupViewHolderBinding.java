/*
 * Binds a group row holder's title and show text fields to views by id and nulls them on unbind;
 * target is cleared last so a second unbind throws.
 */
package com.zennovik.ysddy.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class DynamicsGroupViewHolderBinding<T extends DynamicsAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public DynamicsGroupViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids are required; a missing one throws here instead of leaving a null field.
    target.tvDynamicsTitle = finder.findRequiredViewAsType(source, R.id.tvDynamicsTitle, "field 'tvDynamicsTitle'", TextView.class);
    target.tvDynamicsShow = finder.findRequiredViewAsType(source, R.id.tvDynamicsShow, "field 'tvDynamicsShow'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDynamicsTitle = null;
    target.tvDynamicsShow = null;

    this.target = null;
  }
}
