/*
 * Declares login entry points by WeChat token, QQ, WeChat and phone, plus forwarding of activity
 * results.
 */
package com.zennovik.ysddy.presenter;

import android.content.Intent;

public interface ActivityNavigator {
    void loginWithWxToken(String openid, String token);
    void fetchWxAccessToken();
    void loginWithQq();
    void loginWithWx();
    void loginWithPhone();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
