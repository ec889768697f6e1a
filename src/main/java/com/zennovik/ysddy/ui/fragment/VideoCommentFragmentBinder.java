/*
 * Binds VideoCommentFragment's comment list and text input, and sends debounced taps on the send
 * icon to the fragment's click method. The send view is kept only in this binder so unbind can
 * remove its listener; unbind then clears the fragment fields and reference, and a repeated call
 * throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class VideoCommentFragmentBinder<T extends VideoCommentFragment> implements Unbinder {
  protected T target;

  private View viewSend;

  public VideoCommentFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvComment = finder.findRequiredViewAsType(source, R.id.lvComment, "field 'lvComment'", ListView.class);
    // The fragment field etCommentContent is filled from the view with id etContent; the names
    // differ, so renaming either side must keep this pairing.
    target.etCommentContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etCommentContent'", EditText.class);
    // The send icon is bound only for clicks and is never stored on the fragment.
    view = finder.findRequiredView(source, R.id.ivSend, "method 'click'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvComment = null;
    target.etCommentContent = null;

    viewSend.setOnClickListener(null);
    viewSend = null;

    this.target = null;
  }
}
