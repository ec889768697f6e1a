/*
 * Fetches three views of a star (the detail info, the dynamics and the career), each through
 * ApiClient looked up from the stored context at call time. The three methods share one raw
 * ResultCallback. They differ only in the ApiClient method they call and the code they pass, so
 * the callback's handling of those codes is what separates the replies.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.SearchApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Forwards the star info, dynamics and star career requests to ApiClient. Successes go uncast to
 * the raw callback as 1105, 1106 and 1107.
 */
public class SearchApiImpl implements SearchApi {

    private Context context = null;
    /**
     * Raw type, so payloads arrive as Object and are not cast in this class. A null callback
     * throws NullPointerException when a reply or a failure arrives.
     */
    private ResultCallback callback= null;

    public SearchApiImpl(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadStarInfo(HashMap params) {
        // getInstance receives the stored context itself, not its application context as in some
        // sibling classes.
        ApiClient.getInstance(context).getStarInfo(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1105, data);
            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }});

    }

    @Override
    public void loadDynamics(HashMap params) {
        // Same shape as loadStarInfo; only the request and the code differ.
        ApiClient.getInstance(context).getDynamics(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1106, data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }});

    }

    @Override
    public void loadStarWay(HashMap params) {
        ApiClient.getInstance(context).getStarWay(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(1107, data);

            }

            @Override
            public void onFailure(Object data) {
                // Each of the three requests reports a failure, and the message is always empty.
                callback.onError("");
            }});
    }
}
