/*
 * Wraps one request. The constructor resolves the ApiClient from the application context.
 * loadActiveFilmCritics then forwards its map and relays the outcome: a Result on success, or an
 * empty onError message on failure.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.ScheduleApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the active film critics and reports them as code 1009 to a callback typed for Result<List>.
 */
public class ScheduleApiImpl implements ScheduleApi {

    private ApiClient api = null;
    private Context context = null;
    private ResultCallback<Result<List>> callback;

    public ScheduleApiImpl(Context context, ResultCallback<Result<List>> callback) {
        this.context = context;
        this.callback = callback;
        // Calling getApplicationContext here means a null context fails at construction with
        // NullPointerException, not later during a request.
        api = ApiClient.getInstance(context.getApplicationContext());
    }

    @Override
    public void loadActiveFilmCritics(HashMap params) {
        api.getActiveFilmCritics(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The payload is cast to raw Result and widened to Result<List> unchecked, so the
                // list's element type is never checked.
                callback.onResult(1009, (Result)data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }
        });

    }
}
