package com.tencent.connect;

/** Stand-in for the QQ SDK's token holder. */
public class QQToken {
    public QQToken(String appId) {
    }

    /**
     * Both values are dropped here, unlike the QQ SDK's QQToken, which keeps them for the requests
     * made with it.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public void setOpenId(String openId) {
    }
}
