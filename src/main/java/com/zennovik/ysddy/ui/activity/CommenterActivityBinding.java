/*
 * Finds a CommenterActivity's SwipyRefreshLayout and GridView in source and stores them on the
 * activity. unbind nulls both fields and the target, after which a second unbind throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class CommenterActivityBinding<T extends CommenterActivity> implements Unbinder {
    protected T target;

    public CommenterActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        // A missing id or a wrong view type makes finder throw, naming the quoted field.
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
        target.gvCommenter = finder.findRequiredViewAsType(source, R.id.gvCommenter, "field 'gvCommenter'", GridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.gvCommenter = null;

        this.target = null;
    }
}
