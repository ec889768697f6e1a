/*
 * Loads and saves a user's private settings through ApiClient, which is obtained on each call from
 * the application context. Successes go uncast to the raw ResultCallback. Neither method forwards
 * a failure, because both onFailure handlers have no body.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.ProfileApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Forwards private settings requests to ApiClient and reports each success to the callback as code
 * 2023 for a load and 2024 for a save.
 */
public class ProfileApiImpl implements ProfileApi {

    private Context context;
    private ResultCallback callback;

    public ProfileApiImpl(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadPrivateSettings(HashMap params) {
        // getApplicationContext is called on the stored context each time. The context must
        // therefore be non-null when a method runs, or a NullPointerException is thrown before any
        // request is made.
        ApiClient.getInstance(context.getApplicationContext())
                .getPrivateSettings(params, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // Passed uncast, so the callback has to cast the settings payload itself
                        // when it sees 2023.
                        callback.onResult(2023, data);

                    }

                    @Override
                    public void onFailure(Object data) {

                    }
                });
    }

    @Override
    public void savePrivateSettings(HashMap params) {
        ApiClient.getInstance(context.getApplicationContext())
                .savePrivateSettings(params, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The save reply arrives under 2024, distinct from the load's 2023, so one
                        // callback can handle both.
                        callback.onResult(2024, data);

                    }

                    @Override
                    public void onFailure(Object data) {

                    }
                });
    }
}
