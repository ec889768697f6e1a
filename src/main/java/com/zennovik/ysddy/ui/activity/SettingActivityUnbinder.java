/*
 * Binds SettingActivity's version text and two toggle buttons, and routes taps on the toggles, the
 * BtnSignOut view and the rlytCacheClean view to one click method. Two of the four tapped views
 * are kept on the target as ToggleButton fields; the other two exist only in this binder. unbind
 * clears the three target fields, removes all four listeners and then nulls target, so a second
 * call throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class SettingActivityUnbinder<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View tgBtnAccessPushView;

  private View tgBtnAutoUpdateView;

  private View btnSignOutView;

  private View rlytCacheCleanView;

  public SettingActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    View view;
    // On a ToggleButton the platform's click handling flips the checked state; this listener only
    // passes the view on to click.
    view = finder.findRequiredView(source, R.id.tgBtnAccessPush, "field 'tgBtnAccessPush' and method 'click'");
    target.tgBtnAccessPush = finder.castView(view, R.id.tgBtnAccessPush, "field 'tgBtnAccessPush'", ToggleButton.class);
    tgBtnAccessPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tgBtnAutoUpdate, "field 'tgBtnAutoUpdate' and method 'click'");
    target.tgBtnAutoUpdate = finder.castView(view, R.id.tgBtnAutoUpdate, "field 'tgBtnAutoUpdate'", ToggleButton.class);
    tgBtnAutoUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The layout id is R.id.BtnSignOut with a capital B while the binder field is btnSignOutView;
    // the id must match the layout exactly for this required lookup to succeed.
    view = finder.findRequiredView(source, R.id.BtnSignOut, "method 'click'");
    btnSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rlytCacheClean, "method 'click'");
    rlytCacheCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  /**
   * Listeners are removed even for views that have no target field, which is why those views are
   * kept in this binder.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;
    target.tgBtnAccessPush = null;
    target.tgBtnAutoUpdate = null;

    tgBtnAccessPushView.setOnClickListener(null);
    tgBtnAccessPushView = null;
    tgBtnAutoUpdateView.setOnClickListener(null);
    tgBtnAutoUpdateView = null;
    btnSignOutView.setOnClickListener(null);
    btnSignOutView = null;
    rlytCacheCleanView.setOnClickListener(null);
    rlytCacheCleanView = null;

    this.target = null;
  }
}
