/*
 * Handles sign-in for the login screen by three routes: phone and password, QQ through the Tencent
 * SDK, and WeChat through an auth request and token exchange. Requests go through a LoginRequester
 * that reports back to onResult, which picks the next step from the event tag and error code. A
 * failed third-party login moves on to fetching the profile and registering, a 2020 reply leads to
 * a WeChat token login, and any other success stores the user and opens the home screen. The QQ
 * steps share params and the static tencent instance across callbacks, so loginWithQq must run
 * before handleQqLogin and fetchQqUserInfo.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennovik.ysddy.api2.LoginApi;
import com.zennovik.ysddy.api.impl.LoginRequester;
import com.zennovik.ysddy.bean.LoginType;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.bean.WxResult;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.presenter.ActivityNavigator;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.view.LoginView;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login presenter. The ActivityNavigator methods are the login actions: loginWithPhone is the
 * phone/password login, loginWithQq starts QQ login, loginWithWx starts WeChat login, and
 * fetchWxAccessToken trades the WeChat code for a token.
 */
public class LoginPresenter2 implements ResultCallback,ActivityNavigator {
    private Context context = null;
    private LoginView view = null;
    private LoginApi model = null;
    private HashMap params = null;
    private YsddyApp app;
    /**
     * Kept so onActivityResult can hand the QQ result to the same listener. It is null until
     * loginWithQq runs.
     */
    private IUiListener qqListener;
    /**
     * This is static, so it outlives the presenter. It is only assigned in loginWithQq, which is
     * why fetchQqUserInfo checks it for null.
     */
    private static Tencent tencent;
    private User user;
    /**
     * Copied from the view by loginWithPhone and read by validateInput, so the check always sees
     * the values fetched last.
     */
    private String phone,password;
    private UserInfo qqConnect;

    public LoginPresenter2(Context context, LoginView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        model = new LoginRequester(context,this);
        app = (YsddyApp) ((Activity)context).getApplication();
        // Replaced with the logged-in user by the final success branch of onResult.
        user = app.loadCurrentUser();
    }

    /*
     *账号登录
     */
    @Override
    public void loginWithPhone() {
        phone = view.getPhone();
        password = view.getPassword();
        // Nothing is sent if validation fails, because validateInput has already shown the reason.
        if (validateInput()){
            params = new HashMap();
            params.put("phone",phone);
            params.put("password",password);
            // The loading view stays up until onResult or onError hides it.
            view.showLoading("\u767b\u5f55\u4e2d\uff0c\u8bf7\u7a0d\u540e...");
            model.loginByPhone(params);  //登录api
        }
    }

    @Override
    public void loginWithQq() {
        /*
        第三方登录方式
         */
        params = new HashMap();
        // This map starts the QQ flow. handleQqLogin adds openid and access_token to it, and
        // fetchQqUserInfo later adds nickname and avatar before registerAs, unless params has been
        // replaced in between.
        params.put("platform","qq");
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        qqListener = new IUiListener(){
            @Override
            public void onComplete(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                handleQqLogin(jsonObject);
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        };

        // The login result reaches qqListener only if the activity forwards its result through
        // onActivityResult below.
        tencent.login((Activity) context, "", qqListener);

    }

    /**
     * getString throws JSONException when any of the three fields is missing. The catch below
     * swallows it, so no login request is sent. The session token is set only when all three are
     * non-empty, but loginAs is called either way.
     */
    public void handleQqLogin(JSONObject jsonObject) {
        try {
            //返回给用户的TOKEN
            String access_token = jsonObject.getString("access_token");
            String expires_in = jsonObject.getString("expires_in");
            String openid = jsonObject.getString("openid");

            if (!TextUtils.isEmpty(access_token)&&!TextUtils.isEmpty(expires_in)&&!TextUtils.isEmpty(openid)){
                tencent.setAccessToken(access_token,expires_in);
                tencent.setOpenId(openid);
            }
            params.put("openid",openid);
            params.put("access_token",access_token);
            model.loginAs(params,LoginType.QQLogin);  //QQ第三方登录
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loginWithWxToken(String openid, String token) {
        // An empty openid or token throws instead of sending a request. The 2020 branch of
        // onResult relies on this when it calls loginWithWxToken.
        if (TextUtils.isEmpty(openid) || TextUtils.isEmpty(token)) {
            throw new NullPointerException();
        } else {
            HashMap params = new HashMap();
            params.put("openid",openid);
            params.put("access_token",token);
            model.loginAs(params,LoginType.wxLogin);   //微信登录
        }
    }


    /**
     * 获取qq用户信息
     */
    public void fetchQqUserInfo(){
        // Runs only after loginWithQq has created the instance.
        if (tencent != null && tencent.isSessionValid()){
            // The profile reply supplies nickname and the figureurl_qq_2 picture URL. If either is
            // missing, the JSONException is printed and nothing is registered.
            IUiListener iUiListener = new IUiListener() {
                @Override
                public void onError(UiError uiError) {
                    Logger.debug("error ="+uiError.errorMessage);
                }

                @Override
                public void onComplete(Object response) {
                    JSONObject jsonResponse = (JSONObject) response;
                    try {
                        String nickname = jsonResponse.getString("nickname");
                        String avatar = jsonResponse.getString("figureurl_qq_2");
                        params.put("nickname",nickname);
                        params.put("avatar",avatar);
                        model.registerAs(params,LoginType.QQLogin);
                        Logger.debug("onComplete");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {

                }
            };

            // Uses the QQ session token, which is why the check above needs a valid session.
            qqConnect = new UserInfo(context,tencent.getQQToken());
            qqConnect.getUserInfo(iUiListener);
        }
    }

    /**
     微信登录
     */
    @Override
    public void loginWithWx() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state carries a fresh random value from SecureRandom for each request.
        req.state = String.valueOf(new SecureRandom().nextLong());
        // Relies on the static YsddyApp.wxApi having been created before this is called.
        YsddyApp.wxApi.sendReq(req);
    }

    //登录到账号
    public void fetchWxUserInfo(){
        // Reads the WeChat token and openid from the static YsddyApp.currentUser, so they must
        // already be saved, as the 2020 branch of onResult does.
        model.loadWxUserInfo(YsddyApp.currentUser.getWx_token(),YsddyApp.currentUser.getWx_openid());
    }

    @Override
    public void fetchWxAccessToken() {
        HashMap params = new HashMap();
        model.loadWxAccessToken(params);
    }

    /**
     * Checks run in order: phone present, phone accepted by DateUtils.isPhoneNumber, then password
     * present. Only the first failure shows a toast, and true is returned only when all three
     * pass.
     */
    public boolean validateInput(){
        boolean valid = false;
        if (TextUtils.isEmpty(phone)){
            Toast.makeText(context,"\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801",Toast.LENGTH_SHORT).show();
        }else if (!DateUtils.isPhoneNumber(phone)){
            Toast.makeText(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(password)){
            Toast.makeText(context,"\u8bf7\u8f93\u5165\u5bc6\u7801",Toast.LENGTH_SHORT).show();
        }else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the activity's onActivityResult, or the QQ SDK cannot deliver login
        // results to qqListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    @Override
    public void onResult(int event_tag, Object object) {
        if (isActive()){
            // The loader is hidden for every reply, including those that start another request
            // below.
            view.hideLoading();
            Result result = (Result) object;
            int error_code = result.error;
            String err_msg = result.err_msg;

            Logger.info("event_tag="+event_tag);
            // The branch order matters. The 2021 and 2023 errors are caught before the general
            // error toast, so those failures lead to registration instead of a message. The 2019
            // success is handled before that toast and the 2020 success after it. A successful
            // 2021 reply falls through to the last branch and logs the user in.
            if (event_tag == 2021 && error_code != 0){
                fetchQqUserInfo();
            }
             else if (event_tag == 2023 && error_code != 0){
                fetchWxUserInfo();
            }
             else if (event_tag == 2019 && error_code == 0){
                // The WeChat profile is combined with the openid and token stored on
                // YsddyApp.currentUser to register. params is replaced here, so any QQ values are
                // dropped.
                params = new HashMap();
                WxResult wxResult = (WxResult) result.data;
                params.put("nickname",wxResult.getNickname());
                params.put("avatar",wxResult.getHeadimgurl());
                params.put("openid",YsddyApp.currentUser.getWx_openid());
                params.put("access_token",YsddyApp.currentUser.getWx_token());
                model.registerAs(params, LoginType.wxLogin);
            }
              else if (error_code != 0){
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            }
              else if (event_tag == 2020 && error_code == 0){
                            WxResult wxResult = (WxResult) result.data;
                            Logger.info(wxResult.toString());
                            // currentUser is cleared, the WeChat result saved and the user
                            // reloaded, so the openid and token read next come from the saved
                            // result. loginWithWxToken then throws if either is empty.
                            YsddyApp.currentUser = null;
                            app.saveWxResult(wxResult);
                            YsddyApp.currentUser = app.loadCurrentUser();
                            loginWithWxToken(YsddyApp.currentUser.getWx_openid(), YsddyApp.currentUser.getWx_token());
            }
              else {
                // Any other success, whatever its tag, counts as a finished login. The data must
                // be a User, and it becomes the app's current user before the home screen opens.
                Toast.makeText(context, "\u767b\u5f55\u6210\u529f", Toast.LENGTH_SHORT).show();
                user = (User) result.data;
                app.setCurrentUser(user);
                view.goHome();
            }
        }
    }

    public boolean isActive() {
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String msg) {
        // A network failure only hides the loader and shows a toast, with no retry.
        view.hideLoading();
        Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT).show();
    }
}
