/*
 * Requests a director's film rank from ApiClient and reports it on a ResultCallback under code
 * 1102, casting the answer to Result<List<Film>>. Failures call onError with an empty string.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.AvatarApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;

import java.util.HashMap;
import java.util.List;

public class FilmListHandler implements AvatarApi {
    private Context context;
    private ResultCallback<Result<List<Film>>> listener;

    public FilmListHandler(Context context, ResultCallback<Result<List<Film>>> resultCallback) {
        this.context = context;
        this.listener = resultCallback;
    }

    @Override
    public void loadDirectorFilmRank(HashMap params) {
        ApiClient.getInstance(context).getDirectorMovieRank(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The generic cast checks only the raw Result type. A list whose items are not
                // Film fails later, when the listener reads an item.
                listener.onResult(1102, (Result<List<Film>>) data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

}
