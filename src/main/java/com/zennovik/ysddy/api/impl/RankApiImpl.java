/*
 * Requests the followed-user list through ApiClient's attention user list call. The reply, cast to
 * Result, goes to a ListResultCallback typed for a list of users. Only a success reaches the
 * callback, because the failure handler has no body.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.RankApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Loads a user's followed users into a ListResultCallback, which takes the Result without any code.
 */
public class RankApiImpl implements RankApi {
    private Context context;
    /**
     * Only onResult is invoked on it from this class.
     */
    private ListResultCallback<Result<List<User>>> callback;


    public RankApiImpl(Context context, ListResultCallback<Result<List<User>>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadFollowedUsers(HashMap params) {


        ApiClient.getInstance(context).getAttentionUserList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The raw cast is unchecked against List<User>, and a payload that is not a Result
                // throws ClassCastException here.
                callback.onResult((Result) data);
            }

            @Override
            public void onFailure(Object data) {

            }
        });
    }
}
