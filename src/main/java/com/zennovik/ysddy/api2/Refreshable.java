package com.zennovik.ysddy.api2;

/**
 * The method takes no parameters, so any state the request needs lives in the implementer.
 */
public interface Refreshable {
    /**
     * 获取应用信息
     */
    public void loadAppInfos();
}
