/*
 * Sends a mail reply through ApiClient and passes the server's answer, cast to the raw Result
 * type, to a ResultCallback typed for Result<String>.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.ReviewApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * The server's answers to a mail reply reach the callback under id 1125.
 */
public class StringRequester implements ReviewApi {
    private Context context = null;
    private ResultCallback<Result<String>> callback;

    public StringRequester(Context context, ResultCallback<Result<String>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void replyMail(HashMap parameters) {
        //请求数据
        ApiClient.getInstance(context).replyMail(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The String payload type is erased, so a reply whose data is not a String passes
                // this cast and fails only where the caller reads data.
                callback.onResult(1125, (Result) result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

}
