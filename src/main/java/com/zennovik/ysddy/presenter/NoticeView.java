/*
 * Declares one operation that loads career data for a user id.
 */
package com.zennovik.ysddy.presenter;

public interface NoticeView {
    void loadCareer(String userId);
}
