/*
 * Declares three no-argument setup operations: drawer, version check and push-token report.
 */
package com.zennovik.ysddy.presenter;

public interface LifecycleCallback {
    void setUpDrawer();
    void checkVersion();
    void reportPushToken();
}
