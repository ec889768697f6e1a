/*
 * Sends a follow request, an open director detail lookup and a mail send through the shared
 * ApiClient, each with the caller's map. Successes are cast to Result and passed on with their
 * code. Failures call onError with an empty string and drop the failure value.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.CityApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;

import java.util.HashMap;

/**
 * Following a user, loading a director's detail and sending mail share one listener and are told
 * apart by the codes 1120, 1101 and 1124.
 */
public class CouponRequestHandler implements CityApi {
    private Context context;
    private ApiClient client = null;

    /**
     * Typed on raw Result, so the casts below check only that the answer is a Result.
     */
    private ResultCallback<Result> listener;

    public CouponRequestHandler(Context context, ResultCallback<Result> resultCallback) {
        this.context = context;
        // Reads the context through the field just set, which is the same object that was passed
        // in. The client is fetched once and kept.
        this.client = ApiClient.getInstance(this.context);
        this.listener = resultCallback;
    }

    @Override
    public void followUser(HashMap params) {
        this.client.addAttentionUser(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onResult(1120, (Result) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadOpenDirectorDetail(HashMap params) {
        this.client.getOpenDirectorDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onResult(1101, (Result) result);
            }

            @Override
            public void onFailure(Object result) {
                // Failures of all three requests look alike on the listener.
                listener.onError("");
            }
        });

    }

    @Override
    public void sendMail(HashMap params) {
        this.client.sendMail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onResult(1124, (Result) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

}
