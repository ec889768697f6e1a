package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's shared message (a share service that is not rebuilt here). */
public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
