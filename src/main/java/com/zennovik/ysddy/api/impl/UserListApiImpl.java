/*
 * Loads a list of users by forwarding the parameter map to ApiClient's new stars request. The
 * reply, cast to Result, goes to a ResultCallback under code 1104, or onError receives an empty
 * message if the request fails.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.UserListApi;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;
import java.util.List;

public class UserListApiImpl implements UserListApi {

    private Context context = null;
    /**
     * It must be non-null before a reply or failure arrives, since both paths call it.
     */
    private ResultCallback<Result<List<User>>> callback = null;


    public UserListApiImpl(Context context, ResultCallback<Result<List<User>>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadUsers(HashMap params) {
        // getNewStars is the only request this class makes, whatever the method's name.
        ApiClient.getInstance(context).getNewStars(params, new ResponseCallback() {
            @Override
                public void onSuccess(Object data) {
                    // Unchecked cast to Result<List<User>>, so only the Result type itself is
                    // verified at run time.
                    callback.onResult(1104, (Result) data);

                }

                @Override
                public void onFailure(Object data) {
                    callback.onError("");
                }});

    }
}
