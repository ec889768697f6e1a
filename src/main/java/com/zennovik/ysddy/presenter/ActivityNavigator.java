package com.zennovik.ysddy.presenter;

import android.content.Intent;

public interface ActivityNavigator {
    void openUrl(String title, String url);
    void onBackPressed();
    void showLoading();
    void hideLoading();
    void finish();
    /**
     * Same signature as Activity.onActivityResult, so an activity can forward its result
     * unchanged.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
