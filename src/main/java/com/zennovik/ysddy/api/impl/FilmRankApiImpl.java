/*
 * Requests the play history through ApiClient and hands the reply, cast to Result, to a
 * ListResultCallback typed for a list of films. The callback is called only on success, because
 * the failure handler has no body.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.FilmRankApi;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the play history into a ListResultCallback typed for Result<List<Film>>, with no result
 * code.
 */
public class FilmRankApiImpl implements FilmRankApi {
    private Context context;
    /**
     * Only onResult is ever invoked on this callback; nothing in this class calls its onError.
     */
    private ListResultCallback<Result<List<Film>>> callback;

    public FilmRankApiImpl(Context context, ListResultCallback<Result<List<Film>>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadPlayHistory(HashMap params) {

        ApiClient.getInstance(context).getPlayHistory(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cast checks only that the payload is a Result, not that its data holds Film
                // objects. A different payload type throws ClassCastException.
                callback.onResult((Result)data);

            }

            @Override
            public void onFailure(Object data) {

            }});

    }
}
