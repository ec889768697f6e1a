/*
 * Declares a single loadNextPage operation with no arguments or result.
 */
package com.zennovik.ysddy.presenter;

public interface BackListener {
    void loadNextPage();
}
