package com.zennovik.ysddy.api;

import c.b.f;
import c.b.s;

import com.zennovik.ysddy.bean.WxResult;

/**
 * Unlike ApiService, these methods take individual string arguments rather than an options map.
 */
public interface WxApi {
	// 获取微信用户信息
	@f(a = "userinfo")
	c.b_2<WxResult> getWxUserInfo(
			@s(a = "access_token") String accessToken,
			@s(a = "openid") String openId);

	// 获取微信access token
	@f(a = "oauth2/access_token")
	c.b_2<WxResult> getWxAccessToken(
			@s(a = "appid") String appId,
			@s(a = "secret") String secret,
			@s(a = "code") String code,
			@s(a = "grant_type") String grantType);
}
