/*
 * Turns four account requests (the two verification code sends, the password reset and the phone
 * registration) into ApiClient calls. Each reply comes back through one shared ResultCallback.
 * Each method builds an anonymous ResponseCallback that casts the success payload to Result and
 * tags it with a fixed code, so the one callback can tell the four replies apart. Every failure
 * becomes onError with an empty message.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.CommentApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Forwards registration and password requests to ApiClient and casts every success payload to
 * Result before handing it to the typed callback.
 */
public class CommentApiImpl implements CommentApi {

    private Context context;
    /**
     * Shared by all four methods. It must be non-null by the time any reply arrives, or the
     * dispatch inside the anonymous callbacks throws NullPointerException.
     */
    private ResultCallback<Result> callback;

    public CommentApiImpl(Context context, ResultCallback<Result> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void sendRegisterCode(HashMap params) {
        // The stored Context is handed to ApiClient.getInstance on every call, so each request
        // looks the client up at call time rather than holding one in a field.
        ApiClient.getInstance(context).sendRegisterVcode(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cast throws ClassCastException if the client delivers a non-Result.
                callback.onResult(2000, (Result) data);

            }

            @Override
            public void onFailure(Object data) {
                // The failure payload is not passed on, so callers learn that the request failed
                // but not why.
                callback.onError("");
            }});
    }

    @Override
    public void sendResetPasswordCode(HashMap params) {
        ApiClient.getInstance(context).sendResetPasswordVcode(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(2001, (Result) data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }});
    }

    @Override
    public void resetPassword(HashMap params) {
        ApiClient.getInstance(context).resetPassword(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult(2002, (Result) data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }});
    }

    @Override
    public void registerByPhone(HashMap params) {
        ApiClient.getInstance(context).phoneRegister(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Follows the same cast-and-tag pattern as the three methods above, so a
                // non-Result payload throws ClassCastException here too.
                callback.onResult(2004, (Result) data);

            }

            @Override
            public void onFailure(Object data) {
                callback.onError("");
            }});
    }
}
