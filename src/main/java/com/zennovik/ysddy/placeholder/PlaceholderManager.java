/*
 * Shows an error or loading layout in place of a target view and puts the target back, leaving all
 * hierarchy changes to a ViewReplacer; the single-view constructor uses DefaultViewReplacer. Each
 * show call inflates a fresh layout rather than reusing one.
 */
package com.zennovik.ysddy.placeholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennovik.ysddy.R;

public class PlaceholderManager {

    private ViewReplacer replacer;

    public PlaceholderManager(View targetView) {
        this(new DefaultViewReplacer(targetView));
    }

    public PlaceholderManager(ViewReplacer replacer) {
        this.replacer = replacer;
    }

    public void showError(View.OnClickListener onClickListener) {
        View errorView = replacer.inflate(R.layout.layout_message);
        ImageView messageIcon = (ImageView) errorView.findViewById(R.id.message_icon);
        messageIcon.setImageResource(R.mipmap.ic_exception);
        if (onClickListener != null) {
            errorView.setOnClickListener(onClickListener);
        }
        replacer.replace(errorView);
    }

    public void showLoading(String msg) {
        View loadingView = replacer.inflate(R.layout.layout_loading);
        // A null or empty message keeps whatever text the loading layout defines.
        if (!TextUtils.isEmpty(msg)) {
            TextView loadingMsg = (TextView) loadingView.findViewById(R.id.loading_msg);
            loadingMsg.setText(msg);
        }
        replacer.replace(loadingView);
    }

    public void restore() {
        replacer.restore();
    }
}
