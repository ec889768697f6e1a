/*
 * Binds three text view fields of an activity (sender, time and content) by id and nulls all three
 * on unbind. Each lookup is required, so a layout missing any of these ids fails here in the
 * constructor.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class MsgDetailActivityBinding<T extends MsgDetailActivity> implements Unbinder {
  protected T target;

  public MsgDetailActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvSender = finder.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSender = null;
    target.tvTime = null;
    target.tvContent = null;

    // Clearing target last makes any later unbind hit the guard and throw.
    this.target = null;
  }
}
