/*
 * Shows the splash layout, then 1500 ms after initViews sends the user to GuideActivity when the
 * "isFirstEntry" preference is true or absent, and to MainActivity otherwise. The splash finishes
 * in both cases, and its network and loading callbacks do nothing.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.util.PreferenceUtil;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.ui.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Read into a final local so the delayed Runnable can capture it; the flag itself is read
        // only when the Runnable fires.
        final SharedPreferences prefs = PreferenceUtil.getPreferences(this);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // 判断是否第一次进入
                if (prefs.getBoolean("isFirstEntry", true)) {
                    navigateToAndFinish(GuideActivity.class);
                } else {
                    navigateToAndFinish(MainActivity.class);
                }
            }
        }, 1500);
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
