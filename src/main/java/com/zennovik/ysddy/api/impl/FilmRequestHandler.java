/*
 * Serves five film list queries: new school films and hot micro films, playlets, columns and
 * displays. Each method hands the caller's map to the matching ApiClient call, casts a successful
 * answer to Result<List<Film>> and passes it to one ListResultCallback. Each failure calls onError
 * with an empty string and drops the failure value. The client and listener are set at
 * construction and shared by all five.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.VoucherApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;

import java.util.HashMap;
import java.util.List;

/**
 * All five film list calls report through the same onResult with no code. A listener serving more
 * than one call must tell the answers apart from the Result itself.
 */
public class FilmRequestHandler implements VoucherApi {
    private Context context;
    private ApiClient client = null;

    /**
     * The listener's type fixes every answer as a Result whose data is a list of Film, whichever
     * list was asked for.
     */
    private ListResultCallback<Result<List<Film>>> listener;

    public FilmRequestHandler(Context context, ListResultCallback<Result<List<Film>>> resultCallback) {
        this.context = context;
        // The client is fetched once here and reused by every film list call. It is never
        // reassigned after construction.
        this.client = ApiClient.getInstance(context);
        this.listener = resultCallback;
    }

    @Override
    public void loadNewSchoolFilms(HashMap params) {
        // UserRequestHandler.loadNewSchoolFilms calls getNewSchoolProductList instead and tags its
        // answer 1004.
        this.client.getNewSchoolProducts(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // At run time the cast checks only the raw Result type. The Film element type is
                // not verified.
                listener.onResult((Result<List<Film>>) data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotMicroFilms(HashMap params) {
        // UserRequestHandler.loadHotMicroFilms calls getHotMicroFilmList, while this handler calls
        // getHotMicroFilms.
        this.client.getHotMicroFilms(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult((Result<List<Film>>) data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotMicroPlaylets(HashMap params) {
        this.client.getHotMicroPlaylets(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult((Result<List<Film>>) data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotMicroColumns(HashMap params) {
        // getHotMicroColumns is the same client call that UserRequestHandler tags 1010. Here the
        // answer goes out with no code.
        this.client.getHotMicroColumns(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult((Result<List<Film>>) data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotMicroDisplays(HashMap params) {
        this.client.getHotMicroDisplays(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult((Result<List<Film>>) data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

}
