/*
 * Puts the views of a MyActivity layout into the activity's fields, sends taps on eight views to
 * its click method, and undoes both in unbind. The constructor looks up each id through the Butter
 * Knife Finder against source. It stores typed views on target and keeps the clickable views in
 * this binder's private fields. unbind nulls the target's fields, detaches every listener and then
 * clears target. It may run only once after construction, because a second call finds target null
 * and throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.widget.CircleImageView;

/**
 * Binder for the view in [MyActivity].
 */
public class MyActivityBinding<T extends MyActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null value here as proof of an
   * earlier unbind.
   */
  protected T target;

  /**
   * Clickable views are kept here instead of being read back from target. This lets unbind detach
   * listeners even from views such as tvLogin, which this binder never stores on target. Of these
   * eight, only ivLoginPortraitView also has a target field.
   */
  private View ivLoginPortraitView;
  private View tvLoginView;
  private View tvRegisterView;
  private View rlytMailView;
  private View llytHistoryView;
  private View llytMyScoreView;
  private View llytGalleryView;
  private View llytFollowView;

  /**
   * target is final because every anonymous listener below captures it. A missing id or a view of
   * the wrong class makes the Finder throw, and the quoted field or method text appears in that
   * exception, so binding stops at the first failure.
   */
  public MyActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlytNoLogin = finder.findRequiredViewAsType(source, R.id.rlytNoLogin, "field 'rlytNoLogin'", RelativeLayout.class);
    target.rlytLogin = finder.findRequiredViewAsType(source, R.id.rlytLogin, "field 'rlytLogin'", RelativeLayout.class);
    target.ivRedDot = finder.findRequiredViewAsType(source, R.id.ivRedDot, "field 'ivRedDot'", ImageView.class);
    // ivLoginPortrait is both a field and a click source. It is looked up once as a plain View,
    // cast to CircleImageView for the field, and that same View gets the listener, so the field
    // and the listener always refer to one widget.
    view = finder.findRequiredView(source, R.id.ivLoginPortrait, "field 'ivLoginPortrait' and method 'click'");
    target.ivLoginPortrait = finder.castView(view, R.id.ivLoginPortrait, "field 'ivLoginPortrait'", CircleImageView.class);
    ivLoginPortraitView = view;
    // The debouncing listener ignores further taps until the main thread has processed the
    // previous one. It then hands the tapped view to target.click, which receives taps from all
    // eight sources in this binder.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tvViplv = finder.findRequiredViewAsType(source, R.id.tvViplv, "field 'tvViplv'", TextView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvHoroscope = finder.findRequiredViewAsType(source, R.id.tvHoroscope, "field 'tvHoroscope'", TextView.class);
    target.tvMoodText = finder.findRequiredViewAsType(source, R.id.tvMoodText, "field 'tvMoodText'", TextView.class);
    target.tvTVInterview = finder.findRequiredViewAsType(source, R.id.tvTVInterview, "field 'tvTVInterview'", TextView.class);
    target.tvFilmShooting = finder.findRequiredViewAsType(source, R.id.tvFilmShooting, "field 'tvFilmShooting'", TextView.class);
    target.tvAwardsTickets = finder.findRequiredViewAsType(source, R.id.tvAwardsTickets, "field 'tvAwardsTickets'", TextView.class);
    target.ivGender = finder.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    target.ivIsVdir = finder.findRequiredViewAsType(source, R.id.ivIsVdir, "field 'ivIsVdir'", ImageView.class);
    // tvLogin and the views after it are click-only: the Finder returns them untyped, nothing is
    // written to target, and only the private field keeps them reachable for unbind.
    view = finder.findRequiredView(source, R.id.tvLogin, "method 'click'");
    tvLoginView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRegister, "method 'click'");
    tvRegisterView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rlytMail, "method 'click'");
    rlytMailView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytHistory, "method 'click'");
    llytHistoryView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytMyScore, "method 'click'");
    llytMyScoreView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytGallery, "method 'click'");
    llytGalleryView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytFollow, "method 'click'");
    llytFollowView = view;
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
    // target is nulled last, so this check turns a repeated unbind into an IllegalStateException
    // before any listener field below is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines, any code in the activity that reads these fields sees null, not the old
    // views.
    target.rlytNoLogin = null;
    target.rlytLogin = null;
    target.ivRedDot = null;
    target.ivLoginPortrait = null;
    target.tvViplv = null;
    target.tvNickName = null;
    target.tvHoroscope = null;
    target.tvMoodText = null;
    target.tvTVInterview = null;
    target.tvFilmShooting = null;
    target.tvAwardsTickets = null;
    target.ivGender = null;
    target.ivIsVdir = null;

    // Each listener captured target, so clearing it from the view drops the view's reference to
    // the activity. The private field is nulled only after the listener is removed, since nothing
    // else here reaches that view.
    ivLoginPortraitView.setOnClickListener(null);
    ivLoginPortraitView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    rlytMailView.setOnClickListener(null);
    rlytMailView = null;
    llytHistoryView.setOnClickListener(null);
    llytHistoryView = null;
    llytMyScoreView.setOnClickListener(null);
    llytMyScoreView = null;
    llytGalleryView.setOnClickListener(null);
    llytGalleryView = null;
    llytFollowView.setOnClickListener(null);
    llytFollowView = null;

    this.target = null;
  }
}
