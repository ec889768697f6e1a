/*
 * Fetches the exchange log through ApiClient and hands it to a ListResultCallback typed for a list
 * of ExchangeHistory entries. A failure calls onError with an empty string.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.PhoneApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.ExchangeHistory;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Exchange History
 */
public class ExchangeHistoryHandler implements PhoneApi {
    private Context context;
    private ListResultCallback<Result<List<ExchangeHistory>>> listener;

    public ExchangeHistoryHandler(Context context, ListResultCallback<Result<List<ExchangeHistory>>> listener) {
        this.context = context;
        this.listener = listener;
    }
    @Override
    public void loadExchangeLog(HashMap params) {
        // The client is fetched anew on each call instead of being kept in a field, so no
        // ApiClient is held between requests.
        ApiClient.getInstance(context).getExchangeLog(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult((Result<List<ExchangeHistory>>)data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }
}
