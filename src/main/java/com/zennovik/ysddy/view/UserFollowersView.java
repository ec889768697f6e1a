/*
 * Shows the followed users as one list and lets the presenter show or hide the load-more button.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Users a celebrity follows (StarFollowDirFragment), fed by UserFollowersPresenter.
 */
public interface UserFollowersView extends LoadView {
    void showDirList(List<User> users);

    /** Takes a View visibility constant for the load-more button. */
    void setLoadMoreVisibility(int visibility);
}
