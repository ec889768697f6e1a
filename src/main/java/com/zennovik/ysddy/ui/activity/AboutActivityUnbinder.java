/*
 * Binds an AboutActivity's tvAbout text view and lvTeam list view by looking up R.id.tvAbout and
 * R.id.lvTeam in source through the finder. unbind later sets both fields and the held target back
 * to null.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class AboutActivityUnbinder<T extends AboutActivity> implements Unbinder {
  protected T target;

  public AboutActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvAbout = finder.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    target.lvTeam = finder.findRequiredViewAsType(source, R.id.lvTeam, "field 'lvTeam'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAbout = null;
    target.lvTeam = null;

    this.target = null;
  }
}
