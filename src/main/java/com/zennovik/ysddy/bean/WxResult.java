/*
 * Holder for WeChat OAuth replies, filled by reflective JSON parsing. The token call fills the
 * public token and id fields, and errcode 0 marks a successful reply. toString builds a one-line
 * dump with both tokens passed through mask.
 */
package com.zennovik.ysddy.bean;

/**
 * A reply from WeChat's OAuth API, not wrapped in Result. errcode is 0 and errmsg null on success.
 * The token and id fields are public and read directly; nickname and headimgurl come only from the
 * user-info call.
 */
public class WxResult {

    public int errcode;
    public String errmsg;
    public String access_token;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * The two tokens print as *** when set, so the text is safe for the log.
     */
    @Override
    public String toString() {
        return "WxResult{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", access_token='" + mask(access_token) + '\'' +
                ", refresh_token='" + mask(refresh_token) + '\'' +
                ", openid='" + openid + '\'' +
                ", scope='" + scope + '\'' +
                ", unionid='" + unionid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                '}';
    }

    /**
     * Null or empty input is returned unchanged, so an absent token still reads as null. Any other
     * value, for example "abc123", becomes "***", which also hides its length.
     */
    private static String mask(String secret) {
        return secret == null || secret.isEmpty() ? secret : "***";
    }
}
