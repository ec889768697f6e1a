/*
 * Fetches app info through ApiClient and passes the answer, cast to Result<Communication>, to a
 * ListResultCallback. Failures call onError with an empty string.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.Refreshable;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Communication;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;

public class OrderHistoryHandler implements Refreshable {
    private Context context;
    private ListResultCallback<Result<Communication>> listener;

    public OrderHistoryHandler(Context context, ListResultCallback<Result<Communication>> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void loadAppInfos() {
        // The client is fetched through the application context on every call, not once at
        // construction.
        ApiClient.getInstance(context.getApplicationContext()).getAppInfos(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // This cast checks only the raw Result type. A different data type shows up only
                // when the listener reads it.
                listener.onResult((Result<Communication>) data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }
}
