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
     * This message screen only shows activity_inbox. Setup adds nothing to the base class, and
     * every view callback is left empty.
     */
    @Override
    protected void setup() {
        super.setup();
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onNetStatusChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inbox;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoadComplete() {

    }
}
