/*
 * Wires a ChatActivity to its layout. The constructor finds seven views in source through finder,
 * stores each in a field of the activity, and hooks the send button to the activity's click
 * method. unbind undoes this by nulling the same fields and removing the listener. It can run only
 * once after construction, because a second call finds target already null and throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ChatActivityBinding<T extends ChatActivity> implements Unbinder {
    protected T target;
    /**
     * The send button is kept only here, not on the activity, so unbind can detach the listener it
     * installed.
     */
    private View btnSendView;

    public ChatActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: if source lacks the id or the view has another type, finder
        // throws with the quoted field text in its message. A layout change that drops or retypes
        // one of these ids therefore fails here rather than leaving a null field.
        target.ivLeftTopPortrait = finder.findRequiredViewAsType(source, R.id.ivLeftTopPortrait, "field 'ivLeftTopPortrait'", ImageView.class);
        target.tvLeftTopNum = finder.findRequiredViewAsType(source, R.id.tvLeftTopNum, "field 'tvLeftTopNum'", TextView.class);
        target.ivRightTopPortrait = finder.findRequiredViewAsType(source, R.id.ivRightTopPortrait, "field 'ivRightTopPortrait'", ImageView.class);
        target.tvRightTopNum = finder.findRequiredViewAsType(source, R.id.tvRightTopNum, "field 'tvRightTopNum'", TextView.class);
        target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.lvChatContent = finder.findRequiredViewAsType(source, R.id.lvChatContent, "field 'lvChatContent'", ListView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipyRefreshLayout.class);
        btnSendView = finder.findRequiredView(source, R.id.btnSend, "method 'click'");
        // The debouncing base class swallows a click that arrives while another debounced click is
        // still pending, so a quick double tap on send normally reaches target.click once.
        btnSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since after the first one target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivLeftTopPortrait = null;
        target.tvLeftTopNum = null;
        target.ivRightTopPortrait = null;
        target.tvRightTopNum = null;
        target.etContent = null;
        target.lvChatContent = null;
        target.refreshLayout = null;

        // The anonymous listener captures target, so clearing it drops the view's reference to the
        // activity.
        btnSendView.setOnClickListener(null);
        btnSendView = null;

        this.target = null;
    }
}
