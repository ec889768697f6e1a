/*
 * Binds six TextViews into a MyScoreActivity and sends taps on btnScoreExchange to its click
 * method, then reverses both in unbind. The Butter Knife Finder throws on a missing id or a wrong
 * class. unbind clears the fields, detaches the listener and nulls target, so a second call
 * throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zennovik.ysddy.R;

/**
 * Binder for the view in [MyScoreActivity].
 */
public class MyScoreActivityBinding<T extends MyScoreActivity> implements Unbinder {
  protected T target;

  /**
   * The exchange button is never stored on target, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View btnScoreExchangeView;

  public MyScoreActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvScoreCount = finder.findRequiredViewAsType(source, R.id.tvScoreCount, "field 'tvScoreCount'", TextView.class);
    target.tvScoreAvailable = finder.findRequiredViewAsType(source, R.id.tvScoreAvailable, "field 'tvScoreAvailable'", TextView.class);
    target.tvTotalPlay = finder.findRequiredViewAsType(source, R.id.tvTotalPlay, "field 'tvTotalPlay'", TextView.class);
    target.tvTotalLike = finder.findRequiredViewAsType(source, R.id.tvTotalLike, "field 'tvTotalLike'", TextView.class);
    target.tvTotalComment = finder.findRequiredViewAsType(source, R.id.tvTotalComment, "field 'tvTotalComment'", TextView.class);
    target.tvTotalShare = finder.findRequiredViewAsType(source, R.id.tvTotalShare, "field 'tvTotalShare'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnScoreExchange, "method 'click'");
    btnScoreExchangeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind, because target is nulled only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScoreCount = null;
    target.tvScoreAvailable = null;
    target.tvTotalPlay = null;
    target.tvTotalLike = null;
    target.tvTotalComment = null;
    target.tvTotalShare = null;

    btnScoreExchangeView.setOnClickListener(null);
    btnScoreExchangeView = null;

    this.target = null;
  }
}
