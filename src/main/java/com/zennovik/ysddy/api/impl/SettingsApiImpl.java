/*
 * Handles film comments: adding one, praising one and loading a film's comment list. Each is
 * forwarded to an ApiClient resolved from the application context in the constructor. Success
 * payloads go to the shared raw callback with a code per method. Every onFailure handler has no
 * body, so the callback hears only about successes.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.SettingsApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Adds, praises and loads film comments through one cached client, reporting successes uncast as
 * 1121, 1126 and 1122.
 */
public class SettingsApiImpl implements SettingsApi {

    /**
     * Set once in the constructor and reused by all three methods.
     */
    private ApiClient api = null;
    private Context context = null;
    private ResultCallback callback;

    public SettingsApiImpl(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        // getApplicationContext runs in the constructor, so a null context throws
        // NullPointerException here, before any request is made.
        api = ApiClient.getInstance(context.getApplicationContext());
    }

    @Override
    public void addComment(HashMap params) {
        api.addComment(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The payload is passed uncast, and the callback must cast it according to 1121.
                callback.onResult(1121, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void praiseComment(HashMap params) {
        api.addCommentPraise(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // OrderApiImpl.praiseFilm reports the same code, 1126.
                callback.onResult(1126, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void loadComments(HashMap params) {
        api.getProductComments(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The comment list reply comes back as 1122, so a callback handling both adds and
                // loads can tell them apart by code.
                callback.onResult(1122, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }
}
