/*
 * Pages a film's comments, reports their total count, and shows or hides the load-more control by
 * a View visibility constant.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * A film's comment list as MovieCommentPresenter pages it.
 */
public interface MovieCommentView extends LoadView {
    /** First page; replaces the list. */
    void showComments(List comments);

    /** A later page. */
    void appendComments(List comments);

    void showCommentCount(int count);

    void setLoadMoreVisibility(int visibility);
}
