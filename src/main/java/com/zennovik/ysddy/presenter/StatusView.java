/*
 * Declares one operation that loads dynamics for a given user id.
 */
package com.zennovik.ysddy.presenter;

public interface StatusView {
    void loadDynamics(String userId);
}
