/*
 * Declares one no-argument operation, loadAppInfo, left to its implementer.
 */
package com.zennovik.ysddy.presenter;

public interface ActionListener {
    void loadAppInfo();
}
