/*
 * Runs the version check and the push-token report through ApiClient and passes each success, cast
 * to Result, to one ResultCallback. Both failure handlers are empty, so this requester never calls
 * the callback's onError.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.TicketApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Startup requests share one callback. The version check replies under id 1021 and the push token
 * report under 1015.
 */
public class ResultRequester implements TicketApi {
    private Context context = null;
    private ResultCallback<Result> callback;

    public ResultRequester(Context context, ResultCallback<Result> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadVersionInfo(HashMap parameters) {
        ApiClient.getInstance(context).getAndroidVersionInfo(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                //通知调用者结束请求
                callback.onResult(1021, (Result) result);
            }

            // When the version check fails, a caller waiting on id 1021 hears nothing at all.
            @Override
            public void onFailure(Object t) {

            }
        });
    }

    @Override
    public void savePushToken(HashMap parameters) {
        ApiClient.getInstance(context).saveAndroidPushToken(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                //通知调用者结束请求
                callback.onResult(1015, (Result) result);
            }

            // The same holds for the push token: a failure is dropped with neither a log entry nor
            // a callback.
            @Override
            public void onFailure(Object t) {

            }
        });
    }

}
