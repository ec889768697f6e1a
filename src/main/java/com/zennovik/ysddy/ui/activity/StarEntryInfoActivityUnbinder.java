/*
 * Binds the bottom bar, a tab host, a star image container and several text and image views of
 * StarEntryInfoActivity, and sends taps on rlytStarImg to click. unbind nulls all nine target
 * fields, detaches the one listener and clears target last.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.widget.MyFragmentTabHost;

public class StarEntryInfoActivityUnbinder<T extends StarEntryInfoActivity> implements Unbinder {
  protected T target;

  private View rlytStarImgView;

  public StarEntryInfoActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.llytBottom = finder.findRequiredViewAsType(source, R.id.llytBottom, "field 'llytBottom'", LinearLayout.class);
    // The tab host is found by the platform id android.R.id.tabhost rather than an app id, and it
    // must be a MyFragmentTabHost or the typed lookup throws.
    target.mTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", MyFragmentTabHost.class);
    View view;
    // Only rlytStarImg gets both a field and a listener. The view is cast to RelativeLayout for
    // the field, while the untyped reference is kept for unbind.
    view = finder.findRequiredView(source, R.id.rlytStarImg, "field 'rlytStarImg' and method 'click'");
    target.rlytStarImg = finder.castView(view, R.id.rlytStarImg, "field 'rlytStarImg'", RelativeLayout.class);
    rlytStarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // These lookups follow the listener setup but do not depend on it; the order only affects
    // which failure is reported first.
    target.ivStarImg = finder.findRequiredViewAsType(source, R.id.ivStarImg, "field 'ivStarImg'", ImageView.class);
    target.ivPortrait = finder.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", ImageView.class);
    target.tvStarName = finder.findRequiredViewAsType(source, R.id.tvStarName, "field 'tvStarName'", TextView.class);
    target.tvCareer = finder.findRequiredViewAsType(source, R.id.tvCareer, "field 'tvCareer'", TextView.class);
    target.tvConstellation = finder.findRequiredViewAsType(source, R.id.tvConstellation, "field 'tvConstellation'", TextView.class);
    target.tvEntryTime = finder.findRequiredViewAsType(source, R.id.tvEntryTime, "field 'tvEntryTime'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llytBottom = null;
    target.mTabHost = null;
    target.rlytStarImg = null;
    target.ivStarImg = null;
    target.ivPortrait = null;
    target.tvStarName = null;
    target.tvCareer = null;
    target.tvConstellation = null;
    target.tvEntryTime = null;

    // rlytStarImgView is still set here even though target.rlytStarImg was just nulled, so the
    // listener can still be removed.
    rlytStarImgView.setOnClickListener(null);
    rlytStarImgView = null;

    this.target = null;
  }
}
