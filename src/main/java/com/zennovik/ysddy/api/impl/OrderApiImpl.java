/*
 * Issues eight film and director requests through one ApiClient obtained in the constructor. Every
 * success is reported uncast to a single raw ResultCallback. The callback tells replies apart only
 * by the code each method passes: 1110 detail, 1111 related films, 1126 praise, 1128 share, 1123
 * follow, 1002 hot films, 1001 hot directors and 1017 big-V directors.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.OrderApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Forwards film detail, film action and hot list requests to one ApiClient and reports each
 * success to the callback under its own result code.
 */
public class OrderApiImpl implements OrderApi {

    private Context context;
    /**
     * Raw type, so each payload reaches onResult as an Object, and the receiver must cast it
     * according to the code.
     */
    private ResultCallback callback;

    /**
     * Package-private, filled once by the constructor and reused by all eight methods.
     */
    ApiClient api;


    public OrderApiImpl(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        api = ApiClient.getInstance(this.context);
    }

    @Override
    public void loadFilmDetail(HashMap params) {

        api.getProductDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The payload is not cast, so any reply type reaches the callback, and 1110 marks
                // it as the detail reply.
                callback.onResult(1110, data);
            }

            @Override
            public void onFailure(Object data) {
                // Within this class, loadFilmDetail and loadRelatedFilms are the only methods that
                // call onError, and their message is always empty.
                callback.onError("");
            }
        });
    }

    @Override
    public void loadRelatedFilms(HashMap params) {

        api.getRelatedProducts(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Related films use 1111, one above the detail's 1110, so a screen that loads both
                // through this class can route each reply by code.
                callback.onResult(1111, data);
            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }
        });

    }

    @Override
    public void praiseFilm(HashMap params) {

        api.addMoviePraise(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // SettingsApiImpl.praiseComment reports the same code, 1126.
                callback.onResult(1126, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void addFilmShare(HashMap params) {

        api.addMovieShare(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Each of the eight codes in this class is distinct, so a switch on the code in
                // the callback can pick out the share reply.
                callback.onResult(1128, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void followFilm(HashMap params) {

        api.addAttentionMovie(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The follow reply is reported uncast under 1123, and only a success reaches the
                // callback.
                callback.onResult(1123, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void loadHotFilms(HashMap<String, String> params) {
        // The String-to-String map type comes from the interface signature, and the map is handed
        // to ApiClient as is.
        api.getHotProductItems(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1002, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void loadHotDirectors(HashMap<String, String> params) {
        api.getHotDirectors(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Hot directors use 1001 and hot films use 1002, so the two list replies that
                // share one callback stay apart.
                callback.onResult(1001, data);

            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }

    @Override
    public void loadBigvDirectors(HashMap<String, String> params) {
        api.getBigvDirectors(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Reported as 1017 uncast, like the other list loads in this class.
                callback.onResult(1017, data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });

    }


}
