/*
 * Fetches the detail of one TV review through ApiClient. The success payload goes straight to a
 * raw ListResultCallback without any cast or result code, and failures become onError with an
 * empty message.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.HistoryApi;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Loads a TV review's detail into a raw ListResultCallback.
 */
public class HistoryApiImpl implements HistoryApi {

    private Context context;
    /**
     * Raw type, so onResult accepts the payload as an Object, and checking its type is left to the
     * callback.
     */
    private ListResultCallback callback;

    public HistoryApiImpl(Context context, ListResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadTvReviewDetail(HashMap params) {
        ApiClient.getInstance(context).getTvReviewDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {

                // There is no cast here, so no ClassCastException can occur at this point, unlike
                // the sibling classes that cast to Result.
                callback.onResult(data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }});
    }
}
