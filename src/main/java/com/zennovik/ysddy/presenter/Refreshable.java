/*
 * Declares a single no-argument refresh operation for any implementer.
 */
package com.zennovik.ysddy.presenter;

public interface Refreshable {
    void refresh();
}
