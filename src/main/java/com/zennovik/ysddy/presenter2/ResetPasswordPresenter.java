/*
 * Validates the phone, password and verification code typed into a reset-password view and sends
 * them to a comment API implementation, which reports back through onResult. Validation failures
 * show as toasts in a fixed order (phone missing, phone malformed, password missing, code
 * missing), and each one stops before any request is made. A reply with a non-zero error toasts
 * the server's err_msg. On success, the code request only shows a toast, while a successful reset
 * also calls view.onResetSuccess.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.api2.CommentApi;
import com.zennovik.ysddy.api.impl.CommentApiImpl;
import com.zennovik.ysddy.presenter.ToggleControl;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.view.ResetPasswordView;

import java.util.HashMap;

/**
 * This is a two-step flow. sendVerifyCode() requests an SMS code (result 2001), and resetPassword()
 * submits the reset (result 2002).
 */
public class ResetPasswordPresenter implements ResultCallback, ToggleControl {
    private Context context = null;
    private ResetPasswordView view = null;
    private CommentApi model = null;
    private String phone;
    private String password;
    private String vcode;
    private HashMap params;

    private YsddyApp app;
    private User user;

    public ResetPasswordPresenter(Context context, ResetPasswordView view){
        if(null == view){
            throw new IllegalArgumentException(
                    "Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        // Passing this makes the presenter the callback for both requests.
        this.model = new CommentApiImpl(this.context, this);
        app = (YsddyApp) ((Activity) context).getApplication();
        user = app.loadCurrentUser();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onResult(int actionId, Object result) {
        if(!isViewActive()){
            return;
        }
        // The loading indicator is hidden before the error is checked, so both outcomes clear it.
        view.hideLoading();
        Result resultOfCheckCode = (Result) result;
        int error = resultOfCheckCode.error;
        String err_msg = resultOfCheckCode.err_msg;

        if(error != 0){
            Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
        }else {
            switch (actionId){
                case 2001:
                    Toast.makeText(context, "短信验证码已下发", Toast.LENGTH_SHORT).show();
                    break;
                case 2002:
                    Toast.makeText(context, "重置密码成功", Toast.LENGTH_SHORT).show();
                    view.onResetSuccess();
                    break;
            }

        }

    }

    @Override
    public void sendVerifyCode() {
        phone = view.getPhone();
        // The password is checked here even though only the phone is sent, so a code is requested
        // only once a password has been entered.
        password = view.getPassword();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入您的手机号码", Toast.LENGTH_SHORT).show();
        } else if (!DateUtils.isPhoneNumber(phone)) {
            Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
        } else {
            // Only the phone goes into the code request.
            params = new HashMap();
            params.put("phone", phone);
            model.sendResetPasswordCode(params);
        }
    }

    @Override
    public void resetPassword() {
        // The fields are read again from the view, so edits made after the code was sent are the
        // ones submitted.
        phone = view.getPhone();
        password = view.getPassword();
        // The same checks as sendVerifyCode() apply, plus a non-empty vcode. All three values go
        // out in one request.
        vcode = view.getVcode();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入您的手机号码", Toast.LENGTH_SHORT).show();
        } else if (!DateUtils.isPhoneNumber(phone)) {
            Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(vcode)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            //验证通过
            params = new HashMap();
            params.put("phone", phone);
            params.put("password", password);
            params.put("vcode", vcode);
            // No loading indicator is shown from here, although onResult hides one.
            model.resetPassword(params);
        }
    }

    public boolean isViewActive(){
        // The view is cast to Activity, so it must be one.
        if(view == null ||  ((Activity) view).isFinishing()){
            return false;
        }else{
            return true;
        }
    }
}
