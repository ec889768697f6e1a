/*
 * Loads the FAQ list and submits feedback through ApiClient, reporting each success to one raw
 * ResultCallback with uncast data. Failures go only to Logger.logError, and neither method calls
 * the listener's onError.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.SyncApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.util.Logger;

import java.util.HashMap;

public class NoticeRequestHandler implements SyncApi {
    private Context context;
    private ResultCallback listener;

    public NoticeRequestHandler(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void loadFaqs() {
        // loadFaqs takes no arguments, so an empty map is sent in place of parameters.
        HashMap params = new HashMap<String, String>();
        ApiClient.getInstance(this.context).getFaqList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // 1013 marks loadFaqs and 1014 marks addFeedback on the shared listener.
                listener.onResult(1013, result);
            }

            @Override
            public void onFailure(Object result) {
                Logger.logError(result);
            }
        });
    }

    @Override
    public void addFeedback(HashMap params) {
        // The caller's map is passed on as given. The client is fetched on each call instead of
        // being stored.
        ApiClient.getInstance(this.context).addFeedback(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1014, data);
            }

            @Override
            public void onFailure(Object data) {
                Logger.logError(data);
            }
        });
    }

}
