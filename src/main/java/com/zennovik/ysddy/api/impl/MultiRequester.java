package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.CommunityApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * 社区接口实现，由此进入网络请求接口进行社区相关功能的请求和处理。
 */
public class MultiRequester implements CommunityApi {

    private Context context = null;
    private ApiClient api = null;
    private ResultCallback callback;

    /**
     * The ApiClient is fetched once here, so every request of this object goes through the same
     * instance.
     */
    public MultiRequester(Context context, ResultCallback callback) {
        this.context = context;
        this.api = ApiClient.getInstance(this.context);
        this.callback = callback;
    }

    /**
     * Each post request reports under its own id: load 2016, create 2017, delete 2018, like 1125,
     * share 1127. The callback tells them apart only by these.
     */
    @Override
    public void loadPosts(HashMap parameters) {
        //请求数据
        api.getReceivedMailOne(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // Replies are passed on uncast, so the callback must handle whatever type
                // ApiClient delivers.
                callback.onResult(2016, result);
            }

            // A failed request reaches the callback's onError.
            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void createPost(HashMap parameters) {
        //请求数据
        api.getReceivedMailTwo(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult(2017, result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void deletePost(HashMap parameters) {
        //请求数据
        api.getMailSendReceiveCount(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult(2018, result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void likePost(HashMap parameters) {
        //请求数据
        api.replyMail(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult(1125, result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void sharePost(HashMap parameters) {
        //请求数据
        api.getReplyRate(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onResult(1127, result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

}
