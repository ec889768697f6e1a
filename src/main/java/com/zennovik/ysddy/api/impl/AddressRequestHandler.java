/*
 * Passes four director lookups to ApiClient with the caller's map and hands each answer to one
 * untyped ResultCallback. Success data goes out uncast, so the listener gets whatever object the
 * client produced and must cast it itself after reading the code. Failures all call onError with
 * an empty string.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.DetailApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.callback.ResultCallback;

import java.util.HashMap;

/**
 * Every director request answers on the same listener. The codes 2010 to 2013 tell detail, account
 * stats, award films and film rank apart.
 */
public class AddressRequestHandler implements DetailApi {
    private Context context;
    private ApiClient client = null;

    /**
     * Raw ResultCallback, so no type is checked on the data passed to onResult.
     */
    private ResultCallback listener;

    /**
     * The client is looked up once here and reused by every request. The listener is kept as
     * given.
     */
    public AddressRequestHandler(Context context, ResultCallback listener) {
        this.context = context;
        this.client = ApiClient.getInstance(context);
        this.listener = listener;
    }

    @Override
    public void loadDirectorDetail(HashMap params) {
        this.client.getDirectorDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(2010, data);
            }

            @Override
            public void onFailure(Object data) {
                // The failure object is not passed on, so which of the four requests failed cannot
                // be read from onError.
                listener.onError("");
            }
        });
    }

    @Override
    public void loadDirectorAccountStats(HashMap params) {
        this.client.getDirectorAccountStats(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(2011, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadAwardFilms(HashMap params) {
        this.client.getWinMovieList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(2012, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadDirectorFilmRank(HashMap params) {
        this.client.getDirectorMovieRank(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // 2013 is this handler's code for the film rank. FilmListHandler reports the same
                // client call, getDirectorMovieRank, as 1102.
                listener.onResult(2013, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }


}
