/*
 * Routes four director list requests to ApiClient and reports each one to a ListResultCallback.
 * onResult here takes only the result, with no code, so the hot, new, school and award lists look
 * alike to a listener that serves more than one of them. Each success casts the answer to
 * Result<List>, which checks only the raw Result type at run time. Failures call onError with an
 * empty string.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.ShowApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;

import java.util.HashMap;
import java.util.List;

public class CommunicationRequestHandler implements ShowApi {
    private Context context;
    private ApiClient client = null;

    /**
     * Declared raw although the constructor takes ListResultCallback<Result<List>>, so onResult
     * accepts the cast value with no compiler check on its type.
     */
    private ListResultCallback listener;

    public CommunicationRequestHandler(Context context, ListResultCallback<Result<List>> listener) {
        this.context = context;
        this.client = ApiClient.getInstance(context);
        this.listener = listener;
    }

    @Override
    public void loadHotDirectors(HashMap params) {
        this.client.getHotDirectorItems(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onResult((Result<List>) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadNewDirectors(HashMap params) {
        this.client.getNewDirectorItems(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onResult((Result<List>) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadSchoolDirectors(HashMap params) {
        // getSchoolDirectors is the same client call that UserRequestHandler reports under code
        // 1019.
        this.client.getSchoolDirectors(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onResult((Result<List>) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadAwardDirectors(HashMap params) {
        this.client.getWinDirectors(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onResult((Result<List>) result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

}
