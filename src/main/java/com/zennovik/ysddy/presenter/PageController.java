/*
 * Declares four no-argument loaders for director, prize, score and account data.
 */
package com.zennovik.ysddy.presenter;

public interface PageController {
    void loadDirectorDetail();
    void loadPrizeProducts();
    void loadProductScores();
    void loadAccountStats();
}
