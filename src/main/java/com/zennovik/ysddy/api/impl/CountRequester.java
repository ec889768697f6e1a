/*
 * Passes score and action-stats requests through ApiClient and hands each reply to one shared
 * ResultCallback, tagging a success with a fixed method id. A failure of either request calls
 * onError, which carries no id, so a caller that starts both at once cannot tell which one failed.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.CouponApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Score replies are passed on uncast, the score under 1113 and the action stats under 1115. The raw
 * callback must accept whatever ApiClient delivers.
 */
public class CountRequester implements CouponApi{
    private Context context;
    private ResultCallback callback;

    /**
     * Only the references are stored, and ApiClient.getInstance is called with this context again
     * on each request instead of once here.
     */
    public CountRequester(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadScore(HashMap parameters) {
        ApiClient.getInstance(context).getIntegralInfo(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult(1113, result);
            }

            // A failed request reaches the callback's onError.
            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void loadActionStats(HashMap parameters) {
        ApiClient.getInstance(context).getActionStats(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult(1115, result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

}
