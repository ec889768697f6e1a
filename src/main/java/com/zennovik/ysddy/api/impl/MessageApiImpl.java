/*
 * Runs film and director searches through an ApiClient obtained once in the constructor. Both
 * methods forward the parameter map unchanged and turn a failure into onError with an empty
 * message. The distinct codes are the only thing that tells the callback which search replied.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.MessageApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Searches films and directors through one cached ApiClient. Successes go uncast to the raw
 * callback as 1119 and 1118.
 */
public class MessageApiImpl implements MessageApi {

    private Context context;
    private ResultCallback callback = null;
    /**
     * Package-private, set once in the constructor and shared by both searches.
     */
    ApiClient api;

    public MessageApiImpl(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        api = ApiClient.getInstance(this.context);
    }


    @Override
    public void searchFilms(HashMap params) {

        api.searchMovies(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The payload passes through uncast, so the callback decides how to read it, and a
                // non-Result reply does not fail here.
                callback.onResult(1119, data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }
        });
    }

    @Override
    public void searchDirectors(HashMap params) {

        api.searchDirectors(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {

                // Same shape as searchFilms; only the ApiClient request and the code differ.
                callback.onResult(1118, data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }
        });

    }
}
