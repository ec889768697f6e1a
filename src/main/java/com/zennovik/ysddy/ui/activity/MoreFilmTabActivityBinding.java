/*
 * Binds the activity's tab host field, typed as the app's own tab host class, and nulls it on
 * unbind; a second unbind throws.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.widget.MyFragmentTabHost;

public class MoreFilmTabActivityBinding<T extends MoreFilmTabActivity> implements Unbinder {
  protected T target;

  public MoreFilmTabActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The id looked up is the platform's android.R.id.tabhost, not an app id, so the layout must
    // use that id or this required lookup throws.
    target.mTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", MyFragmentTabHost.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabHost = null;

    this.target = null;
  }
}
