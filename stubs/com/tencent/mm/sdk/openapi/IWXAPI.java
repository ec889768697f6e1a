package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's handle (a sign-in and share service that is not rebuilt here). */
public interface IWXAPI {
    boolean registerApp(String appId);

    /** Returns whether the request was handed to WeChat. */
    boolean sendReq(BaseReq req);
}
