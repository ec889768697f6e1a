/*
 * Declares one operation that loads play history for a given user id.
 */
package com.zennovik.ysddy.presenter;

public interface WarningView {
    void loadPlayHistory(String userId);
}
