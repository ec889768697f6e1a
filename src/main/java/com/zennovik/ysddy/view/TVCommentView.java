/*
 * Gives one TVComment bean to the screen through two calls: one for its details, one for its
 * playback address.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.TVComment;
import com.zennovik.ysddy.view.callback.LoadView;

/**
 * One TV review (TVCommentActivity), fed by TVCommentPresenter.
 */
public interface TVCommentView extends LoadView {
    void showDetail(TVComment tvComment);

    void setPlayUrl(TVComment tvComment);
}
