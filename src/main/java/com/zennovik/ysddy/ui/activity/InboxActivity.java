/*
 * Inbox screen driven entirely by BaseActivity through these overrides, with its content coming
 * from the activity_inbox layout.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.base.BaseActivity;

/**
 *　　Desc：消息列表
 */
public class InboxActivity extends BaseActivity {
    /**
     * This message screen only shows activity_inbox. initViews adds nothing to the base class, and
     * every view callback is left empty.
     */
    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected View getLoadingTargetView() {
        // Null, so the base class gets no view to use as a loading target.
        return null;
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_inbox;
    }

    /**
     * Extras passed to this screen, if any, are ignored.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initListeners() {

    }


    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    public void showWarning(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    public void onLoadComplete() {

    }
}
