package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.RateApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * The user info request uses id 2007 and the unread mail count 2025. Both replies are cast to
 * Result before reaching the shared callback.
 */
public class RecordRequester implements RateApi {
    private Context context = null;
    private ResultCallback<Result> callback;

    public RecordRequester(Context context, ResultCallback<Result> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadUserInfo(HashMap parameters) {
        //请求数据
        ApiClient.getInstance(context).getUserInfo(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult(2007, (Result) result);
            }

            // A failed request is not reported to the callback.
            @Override
            public void onFailure(Object t) {
            }
        });
    }

    @Override
    public void loadUnreadMailCount(HashMap parameters) {
        //请求数据
        ApiClient.getInstance(context).getUnreadMailCount(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult(2025, (Result) result);
            }

            @Override
            public void onFailure(Object t) {
            }
        });
    }

}
