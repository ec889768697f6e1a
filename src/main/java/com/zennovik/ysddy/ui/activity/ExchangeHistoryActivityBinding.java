/*
 * Binds an ExchangeHistoryActivity's refresh layout, history list and no-result text from source
 * onto the activity, without setting any listeners. unbind nulls the three fields and target, and
 * throws if the binding was already cleared.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ExchangeHistoryActivityBinding<T extends ExchangeHistoryActivity> implements Unbinder {
    protected T target;

    public ExchangeHistoryActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
        target.lvExchangeHistory = finder.findRequiredViewAsType(source, R.id.lvExchangeHistory, "field 'lvExchangeHistory'", ListView.class);
        // tvNoResult is only stored here; showing or hiding it relative to the list is left to the
        // activity.
        target.tvNoResult = finder.findRequiredViewAsType(source, R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.lvExchangeHistory = null;
        target.tvNoResult = null;

        this.target = null;
    }
}
