/*
 * Carries two followed lists, directors and works, each with a show call and an append call for
 * paging.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * 关注 (FollowDirFragment, FollowProductFragment; UserFilmPresenter)
 */
public interface FollowListView extends LoadView {
    void showDirs(List data);

    void appendDirs(List data);

    void showProducts(List data);

    void appendProducts(List data);
}
