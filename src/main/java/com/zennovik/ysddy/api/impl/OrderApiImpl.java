package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.OrderApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Forwards order, coupon and balance requests to one ApiClient and reports each success to the
 * callback under its own result code.
 */
public class OrderApiImpl implements OrderApi {

    private Context context;
    private ResultCallback callback;

    ApiClient api;


    public OrderApiImpl(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        // Looks up the client once and reuses it for every method below. It receives the context
        // as passed, not the application context.
        api = ApiClient.getInstance(this.context);
    }

    @Override
    public void queryOrders(HashMap params) {

        api.getProductDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // This callback is raw, so the success data is passed on without a cast.
                callback.onResult(1110, data);
            }

            @Override
            public void onFailure(Object data) {
                // Within this class, queryOrders is the only method that calls onError, and its
                // message is always empty.
                callback.onError("");
            }
        });
    }

    @Override
    public void createOrder(HashMap params) {

        api.getRelatedProducts(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1111, data);
            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }
        });

    }

    @Override
    public void cancelOrder(HashMap params) {

        api.addMoviePraise(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // SettingsApiImpl.saveSettings reports the same code, 1126.
                callback.onResult(1126, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void payOrder(HashMap params) {

        api.addMovieShare(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1128, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void refundOrder(HashMap params) {

        api.addAttentionMovie(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1123, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void queryCoupons(HashMap<String, String> code) {
        api.getHotProductItems(code, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1002, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void redeemCoupon(HashMap<String, String> code) {
        api.getHotDirectors(code, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1001, data);

            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void fetchBalance(HashMap<String, String> code) {
        api.getBigvDirectors(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1017, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }


}
