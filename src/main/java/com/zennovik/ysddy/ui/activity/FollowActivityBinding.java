/*
 * Binds a FollowActivity's tab host, found under the platform id android.R.id.tabhost rather than
 * an app id. unbind nulls it and the target, and throws on a second call.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.widget.MyFragmentTabHost;

public class FollowActivityBinding<T extends FollowActivity> implements Unbinder {
    protected T target;

    public FollowActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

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
