/*
 * Loads one film list by forwarding the parameter map to ApiClient's recommended TV film reviews
 * request. The reply, cast to Result, goes to a ListResultCallback. Unlike the code-tagged
 * callbacks in sibling classes, this callback receives no result code, and failures arrive as
 * onError with an empty message.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.FilmListApi;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;
import java.util.List;

public class FilmListApiImpl implements FilmListApi {

    private Context context;
    private ListResultCallback<Result<List<Film>>> callback;

    public FilmListApiImpl(Context context, ListResultCallback<Result<List<Film>>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadFilms(HashMap params) {
        ApiClient.getInstance(context).getRecommendTvFilmReviews(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The raw cast is an unchecked conversion to Result<List<Film>>, so the list's
                // element type is not verified here.
                callback.onResult((Result)data);


            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }
        });
    }
}
