/*
 * Requests the big-V director list through ApiClient and hands the outcome to a
 * ListResultCallback: a successful reply cast to Result, or a call to onError on failure.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.ReportApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;
import java.util.List;

/**
 * A big-V director request hands its reply, cast to Result, to a ListResultCallback. That callback
 * carries no method id.
 */
public class UserListRequester implements ReportApi {
    private Context context;
    private ListResultCallback<Result<List<User>>> callback;

    public UserListRequester(Context context, ListResultCallback<Result<List<User>>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadBigvDirectors(HashMap parameters) {
        ApiClient.getInstance(context).getBigvDirectorList(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // As in FilmRequester, the List<User> element type is unchecked. A reply that is
                // not a Result throws ClassCastException here, and the callback hears nothing.
                callback.onResult((Result) result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

}
