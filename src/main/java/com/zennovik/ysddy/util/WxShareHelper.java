/*
 * Builds a web page object for one film and wraps it in a media message with title, description
 * and thumbnail. The message is then sent as a request through the shared WeChat API handle.
 */
package com.zennovik.ysddy.util;

import android.content.Context;

import com.zennovik.ysddy.common.YsddyApp;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

/**
 * Shares a film's web page to WeChat through YsddyApp.wxApi, which must already be created.
 */
public class WxShareHelper {

    /**
     * scene is 0 for a chat with a friend and 1 for Moments, the same values as
     * SendMessageToWX.Req.WXSceneSession and WXSceneTimeline. The link is the page the QQ share
     * uses for the same film; thumb is the cover as JPEG bytes. context is not used, since the
     * handle is app-wide. The result of sendReq is not reported.
     */
    public void share(Context context, String description, int scene, String movieId, byte[] thumb, String title) {
        WXWebpageObject webpage = new WXWebpageObject();
        // movieId is appended as it is, without encoding, so it must already be URL-safe.
        webpage.webpageUrl = "http://share.video.example/?movie_id=" + movieId;

        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        message.thumbData = thumb;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-based transaction string tags this request so its response can be told apart
        // from others.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        YsddyApp.wxApi.sendReq(req);
    }
}
