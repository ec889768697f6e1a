/*
 * Fills a MsgReplyActivity's tvRecipients and etContent fields with the views found under
 * R.id.tvRecipients and R.id.etContent in source. unbind clears both fields and drops the held
 * target.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class MsgReplyActivityUnbinder<T extends MsgReplyActivity> implements Unbinder {
  protected T target;

  public MsgReplyActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, and the quoted field name labels the failure if the view
    // is missing or of another type.
    target.tvRecipients = finder.findRequiredViewAsType(source, R.id.tvRecipients, "field 'tvRecipients'", TextView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecipients = null;
    target.etContent = null;

    this.target = null;
  }
}
