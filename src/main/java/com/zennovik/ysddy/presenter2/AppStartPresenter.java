/*
 * Drives the start screen. It asks the view to set up its drawer, sends the installed version name
 * to the server for an update check, and reports the push token for the current user. Both
 * requests go through a ResultRequester that calls back into onResult, which tells replies apart
 * by event tag: 1021 carries VersionInfo and 1015 answers the token report. The access_push
 * preference links the token steps, because reportPushToken reads it and onResult writes it.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zennovik.ysddy.api2.TicketApi;
import com.zennovik.ysddy.api.impl.ResultRequester;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.bean.VersionInfo;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.presenter.LifecycleCallback;
import com.zennovik.ysddy.util.PreferenceUtil;
import com.zennovik.ysddy.view.AppStartView;
import com.tencent.android.tpush.XGPushConfig;

import java.util.HashMap;

/**
 * Startup presenter. It sets up the drawer, checks the version through loadVersionInfo, and
 * reports the push token through savePushToken.
 */
public class AppStartPresenter implements LifecycleCallback, ResultCallback<Result> {
    private Context context = null;
    private AppStartView view = null;
    private TicketApi model;
    private HashMap params;
    private YsddyApp app;
    private User user;
    private SharedPreferences prefs;
    /**
     * Set by reportPushToken when it reads the push token, so the 1015 success branch of onResult
     * can save it under xg_token. It stays null until reportPushToken runs.
     */
    private String xgToken;

    /**
     * context must be an Activity whose application is a YsddyApp because of the casts below, and
     * only a null view is rejected. The user is loaded once here and reused by reportPushToken.
     */
    public AppStartPresenter(Context context, AppStartView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        model = new ResultRequester(context, this);
        app = (YsddyApp) ((Activity) context).getApplication();
        user = app.loadCurrentUser();
        prefs = PreferenceUtil.getPreferences(context);
    }

    @Override
    public void setUpDrawer() {
        view.setUpDrawer();
    }

    /**
     * 检查版本更新
     */
    @Override
    public void checkVersion() {
        // The version name is the only parameter, and the answer arrives asynchronously in
        // onResult.
        final String version = getVersionName();
        params = new HashMap();
        params.put("version", version);
        model.loadVersionInfo(params);
    }


    /**
     * 获取版本信息
     * @return
     */
    public String getVersionName() {
        // Reads versionName from this app's own PackageInfo; flags 0 requests no extra details.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    /**
     * 上报推送token
     */
    @Override
    public void reportPushToken() {
        // The report goes out only when the user's token is non-empty and access_push is true. A
        // missing access_push counts as true, so the first report is sent before any reply has set
        // it.
        if (!"".equals(user.getToken()) && prefs.getBoolean("access_push",true)){
            params = new HashMap();
            params.put("token",user.getToken());
            // The push token is read at send time and kept in xgToken, so onResult can save it
            // once the server accepts it.
            xgToken = XGPushConfig.getToken(context.getApplicationContext());
            params.put("pushtoken",xgToken);
            model.savePushToken(params);
        }

    }

    @Override
    public void onResult(int event_tag, Result result) {
        // Replies that arrive while the activity is finishing are dropped, so no preference is
        // written and no dialog is shown.
        if (isActive()) {
            int error_code = result.error;
            SharedPreferences.Editor editor = prefs.edit();
            // A failing token report (1015) sets access_push to false. That stops further reports
            // from reportPushToken until a 1015 success sets it back. A failing version check
            // changes nothing.
            if (error_code != 0 && event_tag == 1015){
                editor.putBoolean("access_push",false);
                // commit writes the change synchronously before returning.
                editor.commit();
            }
            else if (error_code == 0) {
                switch (event_tag) {
                    case 1021: {
                        VersionInfo versionInfo = (VersionInfo) result.data;
                        // A 1021 success with null data shows no dialog.
                        if (versionInfo != null) {
                            view.showUpdateDialog(versionInfo);
                        }
                    }
                    break;
                    case 1015:
                        editor.putBoolean("access_push", true);
                        editor.putString("xg_token", xgToken);
                        editor.commit();
                        break;
                }
            }
        }
    }

    public boolean isActive() {
        // view must be an Activity, since it is cast here.
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String msg) {

    }
}
