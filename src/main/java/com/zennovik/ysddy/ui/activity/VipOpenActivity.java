/*
 * Shows the activity_vip_open layout under the toolbar title "开通VIP" with one action: tapping the
 * llytVipOpenScore block opens ExchangeActivity without extras. Its network and loading callbacks
 * do nothing.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.base.BaseActivity;

public class VipOpenActivity extends BaseActivity {

    @Override
    protected void onNetworkDisconnected() {

    }

    /**
     * Bound to a single view id; the switch has only that case, so any other id falls through and
     * is ignored.
     */
    @OnClick(R.id.llytVipOpenScore)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.llytVipOpenScore:
                navigateTo(ExchangeActivity.class);
                break;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        // Null: this screen gives the base class no loading target view.
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vip_open;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("开通VIP");
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState state) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
