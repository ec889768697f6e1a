/*
 * Forwards follow-list loads and unfollow requests to the shared ApiClient and reports each answer
 * to one ResultCallback. Each method starts one client call with the caller's parameter map. Its
 * success handler casts the answer to Result and passes it on with a code that names the request,
 * and each failure calls onError with an empty message. Apart from the context, client and
 * listener set at construction, nothing is kept between calls.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.PaymentApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;

import java.util.HashMap;
import java.util.List;

/**
 * activity request handler
 */
public class ActivityRequestHandler implements PaymentApi {
    private Context context;
    private ApiClient client = null;

    /**
     * Receives every answer, so it must not be null: each callback calls it directly.
     */
    private ResultCallback<Result<List>> listener;

    /**
     * The listener is stored as given and shared by all four requests, so its onResult must read
     * the code to know which request answered.
     */
    public ActivityRequestHandler(Context context, ResultCallback<Result<List>> resultCallback) {
        this.context = context;
        this.client = ApiClient.getInstance(context);
        this.listener = resultCallback;
    }

    @Override
    public void loadFollowedUsers(HashMap params) {
        // The client was fetched once in the constructor, so every call goes through the same
        // instance.
        this.client.getAttentionUsers(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // loadFollowedUsers reports 3000 and loadFollowedFilms 3001. unfollowUser and
                // unfollowFilm report 1120 and 1123 on the same listener.
                listener.onResult(3000, (Result) result);
            }

            @Override
            public void onFailure(Object result) {
                // The failure value is dropped, so the listener learns only that a request failed,
                // not which one.
                listener.onError("");
            }
        });
    }

    @Override
    public void loadFollowedFilms(HashMap params) {
        this.client.getAttentionMovies(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onResult(3001, (Result) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

    @Override
    public void unfollowUser(HashMap params) {
        this.client.cancelAttentionUser(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // 1120 is also the code CouponRequestHandler uses for followUser. A listener
                // shared by both cannot tell the two apart by code.
                listener.onResult(1120, (Result) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

    @Override
    public void unfollowFilm(HashMap params) {
        this.client.cancelAttentionMovie(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast checks only the raw Result type. An answer of another type throws
                // ClassCastException here, before the listener is called.
                listener.onResult(1123, (Result) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

}
