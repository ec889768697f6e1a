/*
 * Reads and updates user info through ApiClient, which is fetched with the stored context on each
 * call. Each success is cast to Result and passed to one ResultCallback.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.AuthApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;

import java.util.HashMap;

public class TicketRequestHandler implements AuthApi {
    private Context context;
    /**
     * Must be non-null, as each success handler calls it directly.
     */
    private ResultCallback<Result> listener;

    public TicketRequestHandler(Context context, ResultCallback<Result> resultCallback) {
        this.context = context;
        this.listener = resultCallback;
    }

    @Override
    public void loadUserInfo(HashMap params) {
        ApiClient.getInstance(context).getUserInfo(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // 2007 marks the user info and 2008 the update on the shared listener. The cast
                // checks only the raw Result type.
                listener.onResult(2007, (Result) data);
            }

            @Override
            public void onFailure(Object data) {
                // The failure value is discarded, and onError carries an empty message.
                listener.onError("");
            }
        });
    }

    @Override
    public void updateUserInfo(HashMap params) {
        // The caller's map goes to updateUserInfo unchanged. This handler adds nothing to it.
        ApiClient.getInstance(context).updateUserInfo(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(2008, (Result) data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });
    }

}
