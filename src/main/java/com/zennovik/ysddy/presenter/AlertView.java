/*
 * Declares one operation that loads personal products for a given user id.
 */
package com.zennovik.ysddy.presenter;

public interface AlertView {
    void loadPersonalProducts(String userId);
}
