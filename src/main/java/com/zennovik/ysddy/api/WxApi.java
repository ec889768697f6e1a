/*
 * A Retrofit interface for two WeChat OAuth GET calls. It passes each argument as a named query
 * parameter and decodes both replies into WxResult.
 */
package com.zennovik.ysddy.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.zennovik.ysddy.bean.WxResult;

public interface WxApi {
	// 获取微信用户信息
	@GET("userinfo")
	retrofit2.Call<WxResult> getWxUserInfo(
			@Query("access_token") String accessToken,
			@Query("openid") String openId);

	// 获取微信access token
	@GET("oauth2/access_token")
	retrofit2.Call<WxResult> getWxAccessToken(
			@Query("appid") String appId,
			@Query("secret") String secret,
			@Query("code") String code,
			@Query("grant_type") String grantType);
}
