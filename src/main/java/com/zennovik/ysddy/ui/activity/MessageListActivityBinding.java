/*
 * Binds the same three ids, with the same field names and types as the MessageList2Activity
 * binding, onto MessageListActivity. unbind() nulls them and clears target, after which a repeat
 * call throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MessageListActivityBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  public MessageListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvMessage = finder.findRequiredViewAsType(source, R.id.lvMessage, "field 'lvMessage'", ListView.class);
    target.tvNoMsg = finder.findRequiredViewAsType(source, R.id.tvNoMsg, "field 'tvNoMsg'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Since no listeners were set, teardown here is only nulling fields; this check makes a second
    // unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMessage = null;
    target.tvNoMsg = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
