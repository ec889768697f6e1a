/*
 * Loads active stats through ApiClient and passes the answer unchanged to a raw
 * ListResultCallback.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.NickApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.callback.ListResultCallback;

import java.util.HashMap;

public class MessageRequestHandler implements NickApi {
    private Context context;
    private ListResultCallback listener;

    public MessageRequestHandler(Context context, ListResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void loadActiveStats(HashMap params) {
        // ApiClient is fetched on each call with the stored context. The success data reaches
        // onResult without any cast, so the listener must know its type.
        ApiClient.getInstance(context).getActiveStats(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });
    }

}
