package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's request base class (a sign-in service that is not rebuilt here). */
public abstract class BaseReq {
    public String transaction;
}
