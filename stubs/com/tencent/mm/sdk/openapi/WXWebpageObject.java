package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's web page object (a share service that is not rebuilt here). */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
