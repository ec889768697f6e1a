/*
 * Registers and removes the device's Android push token through ApiClient, looked up from the
 * stored context on every call. Each success payload is cast to Result and reported with its own
 * code. Failures are not forwarded to the callback.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.TagApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * Saves and deletes the push token, reporting Result payloads as 1015 and 1016 to a callback typed
 * for Result<String>.
 */
public class TagApiImpl implements TagApi {

    private Context context = null;
    /**
     * Only onResult is invoked on it from this class.
     */
    private ResultCallback<Result<String>> callback;

    public TagApiImpl(Context context, ResultCallback<Result<String>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void savePushToken(HashMap params) {
        ApiClient.getInstance(context).saveAndroidPushToken(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The raw cast is unchecked against Result<String>, and a payload that is not a
                // Result throws ClassCastException.
                callback.onResult(1015, (Result)data);

            }

            @Override
            public void onFailure(Object data) {

            }});
    }

    @Override
    public void deletePushToken(HashMap params) {
        ApiClient.getInstance(context).deleteAndroidPushToken(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Delete uses 1016 and save uses 1015, so a callback shared by both can tell which
                // one finished.
                callback.onResult(1016, (Result)data);

            }

            @Override
            public void onFailure(Object data) {

            }});
    }
}
