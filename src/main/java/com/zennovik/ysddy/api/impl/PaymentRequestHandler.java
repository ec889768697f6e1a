/*
 * Loads the goods list and sends an exchange request through ApiClient, which is looked up with
 * the stored context on each call. Each success is reported on one raw ResultCallback.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.PasswordApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.callback.ResultCallback;

import java.util.HashMap;

/**
 * The goods list and exchange requests report on one listener as 2014 and 2015, with data passed
 * on uncast.
 */
public class PaymentRequestHandler implements PasswordApi {
    private Context context;
    /**
     * Raw type, so onResult takes Object data with no compile-time check.
     */
    private ResultCallback listener;

    public PaymentRequestHandler(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void loadGoods(HashMap params) {
        // The caller's map goes to the client unchanged. Nothing here checks which keys it holds.
        ApiClient.getInstance(context).getIntegralGoods(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(2014, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void exchangeGoods(HashMap params) {
        ApiClient.getInstance(context).exchangeGoods(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(2015, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });
    }

}
