package com.zennovik.ysddy.api2;

/**
 * The method takes no parameters, so any state the refresh needs lives in the implementer.
 */
public interface Refreshable {
    /**
     * 刷新
     */
    public void refresh();
}
