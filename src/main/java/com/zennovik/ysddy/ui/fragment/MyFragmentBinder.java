/*
 * Wires MyFragment's views after its layout is inflated. The constructor looks up ten views by id
 * into the fragment's fields and attaches a debouncing click listener to eight views, each
 * forwarding to the fragment's single click method, which tells them apart by the view passed in.
 * unbind may run only once: it nulls the fragment fields, detaches every listener and drops the
 * fragment reference, and a second call throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.widget.CircleImageView;

public class MyFragmentBinder<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * The eight click-bound views are kept here because only ivLoginPortrait is also stored on the
   * fragment, and unbind needs each one to remove its listener.
   */
  private View viewLoginPortrait;

  private View viewLogin;

  private View viewRegister;

  private View viewMail;

  private View viewHistory;

  private View viewMyScore;

  private View viewGallery;

  private View viewFollow;

  /**
   * target is final because the anonymous listeners capture it; they hold the constructor argument
   * rather than the field, so unbind must remove the listeners as well as clearing this.target.
   */
  public MyFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlytNoLogin = finder.findRequiredViewAsType(source, R.id.rlytNoLogin, "field 'rlytNoLogin'", RelativeLayout.class);
    target.rlytLogin = finder.findRequiredViewAsType(source, R.id.rlytLogin, "field 'rlytLogin'", RelativeLayout.class);
    target.ivRedDot = finder.findRequiredViewAsType(source, R.id.ivRedDot, "field 'ivRedDot'", ImageView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a CircleImageView, and the description names both uses in any failure message.
    view = finder.findRequiredView(source, R.id.ivLoginPortrait, "field 'ivLoginPortrait' and method 'click'");
    target.ivLoginPortrait = finder.castView(view, R.id.ivLoginPortrait, "field 'ivLoginPortrait'", CircleImageView.class);
    viewLoginPortrait = view;
    // The debouncing listener ignores further clicks from any debounced view until the next frame
    // after one is handled, so rapid taps do not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvViplv = finder.findRequiredViewAsType(source, R.id.tvViplv, "field 'tvViplv'", TextView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvMoodText = finder.findRequiredViewAsType(source, R.id.tvMoodText, "field 'tvMoodText'", TextView.class);
    target.tvTVInterview = finder.findRequiredViewAsType(source, R.id.tvTVInterview, "field 'tvTVInterview'", TextView.class);
    target.tvFilmShooting = finder.findRequiredViewAsType(source, R.id.tvFilmShooting, "field 'tvFilmShooting'", TextView.class);
    target.tvAwardsTickets = finder.findRequiredViewAsType(source, R.id.tvAwardsTickets, "field 'tvAwardsTickets'", TextView.class);
    // Views bound only for clicks are found with findRequiredView and are never cast or assigned
    // to the fragment.
    view = finder.findRequiredView(source, R.id.tvLogin, "method 'click'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRegister, "method 'click'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlytMail, "method 'click'");
    viewMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llytHistory, "method 'click'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llytMyScore, "method 'click'");
    viewMyScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llytGallery, "method 'click'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llytFollow, "method 'click'");
    viewFollow = view;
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
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // the listener fields that were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlytNoLogin = null;
    target.rlytLogin = null;
    target.ivRedDot = null;
    target.ivLoginPortrait = null;
    target.tvViplv = null;
    target.tvNickName = null;
    target.tvMoodText = null;
    target.tvTVInterview = null;
    target.tvFilmShooting = null;
    target.tvAwardsTickets = null;

    // Each view is still referenced when setOnClickListener(null) runs, so removing the listener
    // has to come before nulling its field.
    viewLoginPortrait.setOnClickListener(null);
    viewLoginPortrait = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewMail.setOnClickListener(null);
    viewMail = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewMyScore.setOnClickListener(null);
    viewMyScore = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;

    // Cleared last, which marks the binder as unbound for the check at the top.
    this.target = null;
  }
}
