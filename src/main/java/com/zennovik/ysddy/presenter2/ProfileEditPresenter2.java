/*
 * Loads, edits and saves the logged-in user's profile, and uploads a new avatar or background
 * picture. Profile and save requests go through the api handler. Uploads go through the ApiClient
 * singleton with an inline ResponseCallback that forwards success to onResult under action 4001
 * and failure to onError. onResult routes by action: 2007 fills the form, 4001 reloads the profile
 * and 2008 closes the screen. The User read in the constructor supplies the token for every
 * request.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.AuthApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.api.impl.TicketRequestHandler;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.view.EditUserInfoView;
import com.zennovik.ysddy.presenter.FileUploadView;

import java.io.File;
import java.util.HashMap;

public class ProfileEditPresenter2 implements ResultCallback<Result>, FileUploadView {
    private Context context = null;
    private EditUserInfoView view = null;
    private AuthApi api = null;
    private HashMap params = null;
    private YsddyApp app;
    private User user;

    public ProfileEditPresenter2(Context context, EditUserInfoView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        api = new TicketRequestHandler(this.context, this);

        // context must be an Activity, since the cast is what reaches the application.
        app = (YsddyApp) ((Activity) this.context).getApplication();
        user = app.loadCurrentUser();
    }

    @Override
    public void loadProfile() {
        // This shows a literal loading text rather than the R.string.loading_txt resource used by
        // the upload methods.
        view.showLoading("加载中...");
        params = new HashMap();
        params.put("token", user.getToken());
        api.loadUserInfo(params);
    }

    /**
     * Copies each profile field to the view; the birthdate passes through DateUtils.formatDate
     * before display.
     */
    public void showProfile(User user) {
        view.setNickname(user.getNickname());
        view.setSex(user.getSex());
        view.setBirthdate(DateUtils.formatDate(user.getBirthdate()));
        view.setSignature(user.getPersonal_signature());
        view.setAvatar(user.getAvatar_full());
        view.setBackground(user.getBackpic_ver_full());
    }


    @Override
    public void uploadAvatar(String field, File file) {
        view.showLoading(context.getResources().getString(R.string.loading_txt));

        ApiClient.getInstance(context).uploadAvatar(user.getToken(), field, file, new ResponseCallback() {
            @Override
            public void onSuccess(Object t) {
                // Both uploads report success as 4001, so onResult treats avatar and background
                // uploads the same way.
                onResult(4001, (Result) t);
            }

            @Override
            public void onFailure(Object r) {
                // The failure object is discarded and an empty message is passed on.
                onError("");
            }
        });
    }

    @Override
    public void uploadBackground(String field, File file) {
        view.showLoading(context.getResources().getString(R.string.loading_txt));
        ApiClient.getInstance(context).uploadBackPic(user.getToken(), field, file, new ResponseCallback() {
            @Override
            public void onSuccess(Object t) {
                onResult(4001, (Result) t);
            }

            @Override
            public void onFailure(Object r) {
                onError("");
            }
        });
    }

    @Override
    public void saveProfile() {
        // TextUtils.isEmpty treats null and "" alike, so either one stops the save with a toast
        // and sends no request.
        if (TextUtils.isEmpty(view.getNickname())) {
            Toast.makeText(context, "昵称不能为空", Toast.LENGTH_SHORT).show();
        } else {
            params = new HashMap();
            params.put("nickname", view.getNickname());
            // Appending "" turns the value from getSex into a string for the map.
            params.put("sex", view.getSex() + "");
            params.put("token", user.getToken());
            params.put("birthdate", view.getBirthdate());
            params.put("personal_signature", view.getSignature());
            api.updateUserInfo(params);
        }
    }

    @Override
    public void onResult(int action, Result result) {
        if (isViewActive()) {
            // This runs for every reply, including the save reply, for which no loading message
            // was shown.
            view.hideLoading();

            int error = result.error;
            String err_msg = result.err_msg;

            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                switch (action) {
                    case 2007:

                        showProfile((User) result.data);
                        break;
                    // After a successful upload, loadProfile() sends the profile request again and
                    // shows the loading indicator that was just hidden.
                    case 4001:
                        Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
                        loadProfile();
                        break;
                    case 2008:
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                        ((Activity) context).finish();
                        break;
                }
            }
        }
    }

    public boolean isViewActive() {
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        view.showNetError();
    }
}
