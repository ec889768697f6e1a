/*
 * Lists and deletes photos through ApiClient, which is fetched with the stored context on each
 * call. Each success is cast to raw Result and reported on one ResultCallback.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.AddressApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;

import java.util.HashMap;

/**
 * Photo load and delete report on one listener as 2021 and 2022.
 */
public class RefundRequestHandler implements AddressApi {
    private Context context = null;
    /**
     * Typed on raw Result, so both casts below check only the outer type.
     */
    private ResultCallback<Result> listener;

    public RefundRequestHandler(Context context, ResultCallback<Result> resultCallback) {
        this.context = context;
        this.listener = resultCallback;
    }

    @Override
    public void loadPhotos(HashMap params) {
        ApiClient.getInstance(context).listPhotos(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(2021, (Result) data);
            }

            @Override
            public void onFailure(Object data) {
                // A failed photo load calls onError with an empty string and discards the failure
                // value.
                listener.onError("");
            }
        });
    }

    @Override
    public void deletePhoto(HashMap params) {
        // The caller's map is forwarded unchanged, so which photo is deleted depends only on its
        // entries.
        ApiClient.getInstance(context).deletePhoto(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(2022, (Result) data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });
    }

}
