/*
 * Binds five fields of a row holder (title, info layout, image, show text and info text) to views
 * by id, and nulls them on unbind. Every lookup is required, so a layout missing any id throws in
 * the constructor with the field name in the message.
 */
package com.zennovik.ysddy.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class StarDynamicsViewHolderBinding<T extends StarDynamicsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StarDynamicsViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvDynamicsTitle = finder.findRequiredViewAsType(source, R.id.tvDynamicsTitle, "field 'tvDynamicsTitle'", TextView.class);
    target.rlytDynamicsInfo = finder.findRequiredViewAsType(source, R.id.rlytDynamicsInfo, "field 'rlytDynamicsInfo'", RelativeLayout.class);
    target.ivDynamics = finder.findRequiredViewAsType(source, R.id.ivDynamics, "field 'ivDynamics'", ImageView.class);
    target.tvDynamicsShow = finder.findRequiredViewAsType(source, R.id.tvDynamicsShow, "field 'tvDynamicsShow'", TextView.class);
    target.tvDynamicsInfo = finder.findRequiredViewAsType(source, R.id.tvDynamicsInfo, "field 'tvDynamicsInfo'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; unbind cannot be called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDynamicsTitle = null;
    target.rlytDynamicsInfo = null;
    target.ivDynamics = null;
    target.tvDynamicsShow = null;
    target.tvDynamicsInfo = null;

    // Cleared after the fields so that the guard above catches a repeated call.
    this.target = null;
  }
}
