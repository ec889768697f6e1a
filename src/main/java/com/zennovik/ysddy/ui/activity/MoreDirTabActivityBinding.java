/*
 * Binds MoreDirTabActivity's single tab host field and clears it again in unbind(), which may run
 * only once.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.widget.MyFragmentTabHost;

public class MoreDirTabActivityBinding<T extends MoreDirTabActivity> implements Unbinder {
  protected T target;

  public MoreDirTabActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The id comes from the platform's android.R, not the app's R, so the layout must give the tab
    // host that framework id. The view must also be a MyFragmentTabHost for the type check to
    // pass.
    target.mTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", MyFragmentTabHost.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabHost = null;

    this.target = null;
  }
}
