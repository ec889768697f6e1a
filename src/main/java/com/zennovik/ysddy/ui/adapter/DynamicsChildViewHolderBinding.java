/*
 * Binds a child row holder's image and content text fields to views by id and nulls both on
 * unbind; calling unbind twice throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class DynamicsChildViewHolderBinding<T extends DynamicsAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public DynamicsChildViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a row layout without these ids fails while binding rather than
    // later.
    target.ivDynamics = finder.findRequiredViewAsType(source, R.id.ivDynamics, "field 'ivDynamics'", ImageView.class);
    target.tvDynamicsContent = finder.findRequiredViewAsType(source, R.id.tvDynamicsContent, "field 'tvDynamicsContent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDynamics = null;
    target.tvDynamicsContent = null;

    this.target = null;
  }
}
