/*
 * Sends four film list requests (hot, big-V, new and new-school) through one ApiClient and hands
 * each reply to a single ListResultCallback. A success is cast to Result and passed on, and a
 * failure calls onError. Two of the four methods log their parameters first, and the other two
 * send them straight on.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.NewsApi;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.util.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * All four film list requests share one ListResultCallback without a method id. A caller running
 * several at once cannot tell the replies apart.
 */
public class FilmRequester implements NewsApi {
    private ApiClient api = null;
    private Context context;
    private ListResultCallback<Result<List<Film>>> callback;


    public FilmRequester(Context context, ListResultCallback<Result<List<Film>>> callback) {
        this.context = context;
        // The client is fetched once here and reused by all four methods, unlike the requesters
        // that call getInstance on every request.
        this.api = ApiClient.getInstance(this.context);
        this.callback = callback;
    }

    @Override
    public void loadHotFilms(HashMap parameters) {
        // toString() is called on the map, so a null parameters argument throws
        // NullPointerException here and no request is sent.
        Logger.debug("getMoreHotFilm: parm" + parameters.toString());
        //请求数据
        api.getHotProducts(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast is to the raw Result type. The List<Film> element type is erased and
                // unchecked, so a wrong payload fails only where the caller reads the list. A
                // reply that is not a Result throws ClassCastException here, and the callback
                // hears nothing.
                callback.onResult((Result) result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void loadBigvFilms(HashMap parameters) {
        // Unlike loadHotFilms and loadNewFilms, parameters are not logged here, so null is not
        // rejected before the request.
        api.getBigvProducts(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult((Result) result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void loadNewFilms(HashMap parameters) {
        // The log label reads getMoreHotFilm, the same as in loadHotFilms, so entries from the two
        // methods differ only in their parameters.
        Logger.debug("getMoreHotFilm: parm" + parameters.toString());
        //请求数据
        api.getNewProducts(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult((Result) result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void loadNewSchoolFilms(HashMap parameters) {
        api.getNewSchoolProducts(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult((Result) result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }
}
