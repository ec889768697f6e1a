/*
 * Drives account requests through ApiClient and reports each success to one ResultCallback under
 * its own method id: phone login, QQ and wx login and register-bind, and the wx token and
 * user-info lookups. Login and bind replies are cast to Result and passed on. The two wx lookups
 * instead wrap a WxResult in a new Result. Every failure path calls onError.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.LoginApi;
import com.zennovik.ysddy.bean.LoginType;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.WxResult;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.util.Logger;

import java.util.HashMap;

/**
 * 登陆接口实现，由此进入网络请求接口进行账户相关功能的请求和处理。
 */
public class LoginRequester implements LoginApi {

    private Context context = null;
    private ResultCallback callback;

    /**
     * Only the references are stored, and ApiClient.getInstance is called with this context on
     * each request.
     */
    public LoginRequester(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loginByPhone(HashMap parameters) {
        //请求数据
        ApiClient.getInstance(context).phoneLogin(parameters, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The raw reply is logged before the cast, so it appears in the log even when the
                // cast to Result throws ClassCastException and the callback is never reached.
                Logger.debug(result);
                //通知调用者结束请求
                callback.onResult(2003, (Result) result);
            }

            @Override
            public void onFailure(Object t) {
                // The failure is logged, and the caller learns of it through onError for
                // this request. t must be a Throwable or this cast throws.
                Logger.error(t);
                ((Throwable) t).printStackTrace();
                callback.onError("");
            }
        });
    }

    @Override
    public void loadWxUserInfo(String accessToken, String openId) {
        //请求数据
        ApiClient.getInstance(context).getWxUserInfo(accessToken, openId, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // The wx reply is a WxResult, not a Result, so it is wrapped. errcode becomes
                // error, errmsg becomes err_msg, and the whole WxResult rides along as data,
                // giving the callback a Result like the other login replies.
                Result wrapper = new Result<>();
                // A response that is not a WxResult throws ClassCastException here, before the
                // callback is told anything.
                WxResult result = (WxResult) response;
                wrapper.error = result.errcode;
                wrapper.err_msg = result.errmsg;
                wrapper.data = result;

                //通知调用者结束请求
                callback.onResult(2019, wrapper);
            }

            @Override
            public void onFailure(Object t) {
                callback.onError("");
            }
        });
    }

    /**
     * The authorization code is read from the static YsddyApp.wxCode when this method runs, so
     * that field must already hold the code from the wx authorization step. The grant type is
     * always authorization_code.
     */
    @Override
    public void loadWxAccessToken(HashMap parameters) {
        //请求数据
        ApiClient.getInstance(context).getWxAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET",
                YsddyApp.wxCode, "authorization_code", new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // This is the same wrapping as loadWxUserInfo, reported under id 2020 instead
                // of 2019.
                Result wrapper = new Result<>();
                WxResult result = (WxResult) response;
                wrapper.error = result.errcode;
                wrapper.err_msg = result.errmsg;
                wrapper.data = result;

                //通知调用者结束请求
                callback.onResult(2020, wrapper);
            }

            @Override
            public void onFailure(Object t) {
                // Unlike loginByPhone, t is only logged and not cast, so any failure object is
                // accepted here.
                Logger.error(t);
                callback.onError("");
            }
        });
    }

    @Override
    public void loginAs(HashMap parameters, LoginType type) {
        // The login type picks the endpoint and the id: QQLogin sends qqLogin and reports 2021,
        // and wxLogin sends wxLogin and reports 2023. Any other type sends nothing and calls
        // neither callback method. A null type throws NullPointerException from the switch.
        switch (type) {
            case QQLogin: {
                //请求数据
                ApiClient.getInstance(context).qqLogin(parameters, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        //通知调用者结束请求
                        callback.onResult(2021, (Result) result);
                    }

                    @Override
                    public void onFailure(Object t) {
                        callback.onError("");
                    }
                });
            }
            // Without this break the QQLogin case would fall through and also start a wx login.
            break;
            case wxLogin: {
                //请求数据
                ApiClient.getInstance(context).wxLogin(parameters, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        //通知调用者结束请求
                        callback.onResult(2023, (Result) result);
                    }

                    @Override
                    public void onFailure(Object t) {
                        callback.onError("");
                    }
                });
            }
            break;
        }
    }

    @Override
    public void registerAs(HashMap parameters, LoginType type) {
        // Same dispatch as loginAs but for register-bind. QQLogin reports 2022 and wxLogin 2024,
        // so for each type the bind id is one above the login id.
        switch (type) {
            case QQLogin: {
                //请求数据
                ApiClient.getInstance(context).qqRegisterBind(parameters, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        //通知调用者结束请求
                        callback.onResult(2022, (Result) result);
                    }

                    @Override
                    public void onFailure(Object t) {
                        callback.onError("");
                    }
                });
            }
            break;
            case wxLogin: {
                //请求数据
                ApiClient.getInstance(context).wxRegisterBind(parameters, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        //通知调用者结束请求
                        callback.onResult(2024, (Result) result);
                    }

                    @Override
                    public void onFailure(Object t) {
                        callback.onError("");
                    }
                });
            }
            break;
        }
    }

}
