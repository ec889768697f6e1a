/*
 * Declares a single no-argument loadStars operation for an implementer.
 */
package com.zennovik.ysddy.presenter;

public interface EmptyView {
    void loadStars();
}
