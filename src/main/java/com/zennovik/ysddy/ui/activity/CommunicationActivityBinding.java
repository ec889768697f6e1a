/*
 * Connects a CommunicationActivity to three TextViews and a call button found in source. Presses
 * on the button reach the activity's click method through a debouncing listener. unbind nulls the
 * text fields, removes the button listener and clears target, and throws if run a second time.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class CommunicationActivityBinding<T extends CommunicationActivity> implements Unbinder {
    protected T target;
    /**
     * Held only so unbind can undo the listener; the activity gets no field for this button.
     */
    private View btnCallView;

    public CommunicationActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvToUser = finder.findRequiredViewAsType(source, R.id.tvToUser, "field 'tvToUser'", TextView.class);
        target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvQQ = finder.findRequiredViewAsType(source, R.id.tvQQ, "field 'tvQQ'", TextView.class);
        btnCallView = finder.findRequiredView(source, R.id.btnCall, "method 'click'");
        btnCallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvToUser = null;
        target.tvPhone = null;
        target.tvQQ = null;

        // The listener is removed before the view reference is dropped, so the button can no
        // longer call into an unbound activity.
        btnCallView.setOnClickListener(null);
        btnCallView = null;

        this.target = null;
    }
}
