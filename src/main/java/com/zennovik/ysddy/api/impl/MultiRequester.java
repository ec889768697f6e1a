/*
 * Sends mail-related requests through one ApiClient kept from construction. Each success is passed
 * on uncast to a shared ResultCallback under a per-request id, and every failure calls onError,
 * which carries no id.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.CommunityApi;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;

import java.util.HashMap;

/**
 * 站内信接口实现，由此进入网络请求接口进行站内信相关功能的请求和处理。
 */
public class MultiRequester implements CommunityApi {

    private Context context = null;
    private ApiClient api = null;
    private ResultCallback callback;

    public MultiRequester(Context context, ResultCallback callback) {
        this.context = context;
        // The client is resolved once here and shared by all five methods.
        this.api = ApiClient.getInstance(this.context);
        this.callback = callback;
    }

    /**
     * Each mail request reports under its own id: received mail 2016, mail from a sender 2017,
     * mail counts 2018, reply 1125, reply rate 1127. The callback tells them apart only by these.
     */
    @Override
    public void loadReceivedMail(HashMap parameters) {
        //请求数据
        api.getReceivedMailOne(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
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
    public void loadMailFromSender(HashMap parameters) {
        //请求数据
        api.getReceivedMailTwo(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // loadMailFromSender calls getReceivedMailTwo while loadReceivedMail calls
                // getReceivedMailOne. The two differ only in endpoint and reporting id.
                callback.onResult(2017, result);
            }

            @Override
            public void onFailure(Object t) {
                // A failure in any of the five requests looks the same to the callback, since
                // onError carries no id.
                callback.onError("");
            }
        });
    }

    @Override
    public void loadMailCounts(HashMap parameters) {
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
    public void replyMail(HashMap parameters) {
        //请求数据
        api.replyMail(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // This and StringRequester.replyMail both call ApiClient.replyMail and report
                // 1125. This one forwards the reply uncast, while StringRequester casts it to
                // Result first, so a non-Result reply reaches the callback here but throws there.
                callback.onResult(1125, result);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    @Override
    public void loadReplyRate(HashMap parameters) {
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
