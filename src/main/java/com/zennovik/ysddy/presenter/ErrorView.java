/*
 * Declares one operation that loads a TV review by its id.
 */
package com.zennovik.ysddy.presenter;

public interface ErrorView {
    void loadTvReview(String reviewId);
}
