/*
 * Stores an ExchangeActivity's SwipyRefreshLayout and ListView, both found by id in source, on the
 * activity. unbind nulls them and target, and a second unbind throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ExchangeActivityBinding<T extends ExchangeActivity> implements Unbinder {
    protected T target;

    public ExchangeActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
        // This lookup is required: a missing lvExchange id, or a view under it that is not a
        // ListView, makes finder throw.
        target.lvExchange = finder.findRequiredViewAsType(source, R.id.lvExchange, "field 'lvExchange'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.lvExchange = null;

        this.target = null;
    }
}
