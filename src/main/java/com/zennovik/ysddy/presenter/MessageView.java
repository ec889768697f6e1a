/*
 * Declares star-info loading by user id and a tab initializer.
 */
package com.zennovik.ysddy.presenter;

public interface MessageView {
    void loadStarInfo(String userId);
    void initTabs();
}
