/*
 * Each method passes the caller's map to one ApiClient call and, on success, hands the uncast data
 * to the listener with its code. Every failure calls onError with an empty string. The client is
 * set once in the constructor and shared.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.CinemaApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.callback.ResultCallback;

import java.util.HashMap;

/**
 * Forwards user and score lookups to the shared ApiClient. Each success goes to one listener,
 * tagged with a code that tells the three requests apart.
 */
public class ProfileRequestHandler implements CinemaApi {
    private Context context;
    private ApiClient client = null;

    private ResultCallback listener;

    public ProfileRequestHandler(Context context, ResultCallback resultCallback) {
        this.context = context;
        // The client is looked up with the application context rather than the context passed in.
        // A null context throws here, since getApplicationContext is called on it.
        this.client = ApiClient.getInstance(this.context.getApplicationContext());
        this.listener = resultCallback;
    }

    @Override
    public void loadUserDetail(HashMap params) {
        this.client.getUserDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // 1100 marks the user detail. loadScore and loadActionStats report 1113 and 1115
                // on the same listener.
                listener.onResult(1100, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadScore(HashMap params) {
        // getIntegralInfo is the client call behind the score lookup. PaymentRequestHandler's
        // goods list uses getIntegralGoods.
        this.client.getIntegralInfo(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1113, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadActionStats(HashMap params) {
        this.client.getActionStats(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1115, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

}
