/*
 * Fetches two hot search lists, directors and films, through an ApiClient obtained once in the
 * constructor. Each method forwards its map unchanged. Each success is cast to Result and passed
 * to the shared callback under a code for that list, and any failure becomes onError with an empty
 * message.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.FavoriteApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Forwards the hot search director and film requests to one cached ApiClient. Successes reach the
 * callback as a Result with codes 1116 and 1117.
 */
public class FavoriteApiImpl implements FavoriteApi {
    private Context context = null;
    /**
     * Package-private and set only by the constructor. Both load methods reuse it instead of
     * calling getInstance again.
     */
    ApiClient api = null;
    private ResultCallback<Result> callback;

    public FavoriteApiImpl(Context context, ResultCallback<Result> callback) {
        this.context = context;
        api = ApiClient.getInstance(this.context);
        this.callback = callback;
    }

    @Override
    public void loadHotSearchDirectors(HashMap params) {

        // Nothing is returned here, and the result arrives only through the anonymous
        // ResponseCallback.
        api.getHotSearchDirectors(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1116, (Result)data);
            }

            @Override
            public void onFailure(Object data) {
                // The failure payload is dropped, and the callback receives only an empty message.
                callback.onError("");
            }
        });
    }

    @Override
    public void loadHotSearchFilms(HashMap params) {

        api.getHotSearchMovies(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1117, (Result)data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }
        });
    }
}
