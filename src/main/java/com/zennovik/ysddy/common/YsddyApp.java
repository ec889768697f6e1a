/*
 * Application subclass that, at process start, sets up the WeChat API handle, rebuilds the
 * signed-in user from SharedPreferences into the static currentUser, and registers for push and
 * network-state events. Other code reads the static fields directly. Push registration is undone
 * on low memory, which also ends the process, and on terminate.
 */
package com.zennovik.ysddy.common;

import android.content.SharedPreferences;

import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.bean.WxResult;
import com.zennovik.ysddy.netstatus.NetStateReceiver;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.util.PreferenceUtil;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.litepal.LitePalApplication;

public class YsddyApp extends LitePalApplication {
    /**
     * Shared session user; loadCurrentUser only rebuilds it from preferences while it is still
     * null.
     */
    public static User currentUser = null;
    public static String wxCode = "";
    SharedPreferences preferences;
    public static IWXAPI wxApi;
    public static String sharedMovieId;
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.enabled = true;

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Must run before loadCurrentUser, which reads every saved field through this preferences
        // instance.
        preferences = PreferenceUtil.getPreferences(this);
        String accessToken = preferences.getString("token", "");

        currentUser = loadCurrentUser();
        currentUser.setToken(accessToken);

        //注册信鸽推送
        XGPushManager.registerPush(this);
        NetStateReceiver.registerNetworkStateReceiver(this);
    }

    public void setCurrentUser(User user) {
        YsddyApp.currentUser = user;
    }

    /**
     * Returns the existing user unchanged when one is set; otherwise builds one from saved keys,
     * each falling back to an empty string or 0, so a first launch yields a user with an empty
     * user_id and token.
     */
    public User loadCurrentUser() {
        if (currentUser == null) {
            currentUser = new User();
            currentUser.setUser_id(preferences.getString("userId", ""));
            currentUser.setToken(preferences.getString("token", ""));
            currentUser.setIs_director(preferences.getInt("is_director", 0));
            currentUser.setAvatar_full(preferences.getString("avatar", ""));
            currentUser.setNickname(preferences.getString("nikeName", ""));
            currentUser.setPersonal_signature(preferences.getString("personalSignature", ""));
            currentUser.setFilm_review_num(preferences.getInt("tvInterview", 0));
            currentUser.setFilm_shoot_num(preferences.getInt("filmShooting", 0));
            currentUser.setAward_num(preferences.getInt("awardTickets", 0));
            currentUser.setBackpic_full(preferences.getString("backpic_full", ""));
            currentUser.setWx_openid(preferences.getString("wx_openid",""));
            currentUser.setWx_refresh_token(preferences.getString("wx_refresh_token",""));
            currentUser.setWx_scope(preferences.getString("wx_scope",""));
            currentUser.setWx_unionid(preferences.getString("wx_unionid",""));
            currentUser.setWx_token(preferences.getString("wx_token",""));
        }
        return currentUser;
    }


    /**
     * Writes the five WeChat fields synchronously under the keys loadCurrentUser reads; the
     * in-memory currentUser is not updated, so it sees them only when a user is next built from
     * preferences.
     */
    public void saveWxResult(WxResult wxResult){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("wx_openid", wxResult.openid);
        editor.putString("wx_refresh_token", wxResult.refresh_token);
        editor.putString("wx_scope", wxResult.scope);
        editor.putString("wx_unionid",wxResult.unionid);
        editor.putString("wx_token", wxResult.access_token);
        editor.commit();
    }

    /**
     * Unregisters push before killing its own process, since nothing after killProcess runs.
     */
    @Override
    public void onLowMemory() {
        //注销信鸽推送
        XGPushManager.unregisterPush(this);
        super.onLowMemory();
        //退出应用程序
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onTerminate() {
        XGPushManager.unregisterPush(this);
        super.onTerminate();
    }
}
