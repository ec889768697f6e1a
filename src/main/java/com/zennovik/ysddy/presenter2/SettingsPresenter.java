/*
 * Runs the settings screen: push on/off, auto-update, the version display and logout. Two
 * preference files are opened in the constructor: account preferences, which logout clears, and
 * settings preferences, which hold both switches and the push token read into pushToken.
 * enablePush and disablePush send the tokens to a TagApiImpl and record the switch locally. The
 * server's reply comes back through onResult, which confirms codes 1015 and 1016 with a toast. The
 * user is loaded once from the application object, so every token check uses that one object.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.api2.TagApi;
import com.zennovik.ysddy.api.impl.TagApiImpl;
import com.zennovik.ysddy.presenter.ScreenControl;
import com.zennovik.ysddy.util.PreferenceUtil;
import com.zennovik.ysddy.view.SettingView;

import java.util.HashMap;

public class SettingsPresenter implements ResultCallback<Result<String>>, ScreenControl {

    private Context context = null;
    private SettingView view = null;
    private TagApi model = null;
    private SharedPreferences accountPrefs = null;
    private SharedPreferences settingsPrefs = null;

    private HashMap params;

    private User user;
    private String pushToken;
    private YsddyApp app;

    public SettingsPresenter(Context context, SettingView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new TagApiImpl(this.context, this);

        app = (YsddyApp) ((Activity) this.context).getApplication();
        user = app.loadCurrentUser();

        accountPrefs = PreferenceUtil.getAccountPreferences(this.context);
        settingsPrefs = PreferenceUtil.getSettingsPreferences(this.context);

        // Read once, so a change to xg_token after construction is not seen by this presenter.
        pushToken = settingsPrefs.getString("xg_token", "");
    }

    @Override
    public void showSettings() {
        // Both switches default to on when nothing has been saved yet.
        view.setAccessPushChecked(settingsPrefs.getBoolean("access_push", true));
        view.setAutoUpdateChecked(settingsPrefs.getBoolean("auto_update", true));
    }

    @Override
    public void showVersion() {
        view.showVersion(getVersionName());
    }

    public String getVersionName() {
        // The version_code resource is used as a format string, with the installed versionName
        // filled in.
        String version_name = context.getResources().getString(R.string.version_code);
        PackageManager packageManager = context.getPackageManager();

        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.format(version_name, packInfo.versionName);
    }

    @Override
    public boolean isLoggedIn() {
        // The user must be non-null here. Any token that differs from the empty string counts as
        // logged in.
        boolean isLoggedIn = (!"".equals(user.getToken())) ? true : false;
        return isLoggedIn;
    }

    @Override
    public void enablePush() {
        // Register for push only when both the login token and the push token are known
        if (!"".equals(user.getToken()) && !"".equals(pushToken)) {
            params = new HashMap();
            params.put("token", user.getToken());
            params.put("pushtoken", pushToken);
            model.savePushToken(params);

            // The switch is stored as on right after the request is sent, without waiting for the
            // reply.
            SharedPreferences.Editor editor = settingsPrefs.edit();
            editor.putBoolean("access_push", true);
            editor.commit();
        }

    }

    @Override
    public void disablePush() {
        params = new HashMap();
        params.put("token", user.getToken());
        // Unlike enablePush, this sends no push token and does not check either token first. The
        // switch is stored as off at once.
        model.deletePushToken(params);

        SharedPreferences.Editor editor = settingsPrefs.edit();
        editor.putBoolean("access_push", false);
        editor.commit();
    }

    @Override
    public void setAutoUpdate(boolean autoUpdate) {
        SharedPreferences.Editor editor = settingsPrefs.edit();
        editor.putBoolean("auto_update", autoUpdate);
        editor.commit();
    }

    @Override
    public void logout() {

        SharedPreferences.Editor editor = accountPrefs.edit();
        // Clears every entry in the account preferences, not only the token.
        editor.clear();
        editor.commit();

        // Clears the application's current user, while this presenter's own user field is left as
        // it was.
        app.setCurrentUser((User) null);
    }

    @Override
    public void onResult(int requestCode, Result<String> result) {
        if (isViewAttached()) {

            int error = result.error;
            String err_msg = result.err_msg;
            // Replies with a non-zero error give no feedback; only successful replies under codes
            // 1015 and 1016 show a toast.
            if (error == 0) {
                switch (requestCode) {
                    case 1015:
                        Toast.makeText(context, "接收推送消息", Toast.LENGTH_SHORT).show();

                        break;

                    case 1016:
                        Toast.makeText(context, "不再接收推送消息", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    public boolean isViewAttached() {
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String error) {
    }
}
