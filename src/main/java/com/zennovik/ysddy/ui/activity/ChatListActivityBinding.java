/*
 * Binds a ChatListActivity's refresh layout, grid, refresh button, and response-rate text and
 * container from source into the activity's fields through finder, without setting any click
 * handlers. unbind nulls those five fields and then target, so it works once; calling it again
 * throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChatListActivityBinding<T extends ChatListActivity> implements Unbinder {
    protected T target;

    public ChatListActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
        target.gvChat = finder.findRequiredViewAsType(source, R.id.gvChat, "field 'gvChat'", GridView.class);
        // btnRefresh is only stored, with no listener set here, so any click handling for it must
        // be attached by the activity itself.
        target.btnRefresh = finder.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", Button.class);
        target.tvResponseRate = finder.findRequiredViewAsType(source, R.id.tvResponseRate, "field 'tvResponseRate'", TextView.class);
        target.llytResponseRate = finder.findRequiredViewAsType(source, R.id.llytResponseRate, "field 'llytResponseRate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.gvChat = null;
        target.btnRefresh = null;
        target.tvResponseRate = null;
        target.llytResponseRate = null;

        // Clearing target last marks the binding as spent for the guard at the top of unbind.
        this.target = null;
    }
}
