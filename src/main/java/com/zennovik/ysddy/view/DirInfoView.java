/*
 * Combines FavouriteFilmView's calls with a profile display and a follow confirmation.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.User;

/**
 * Director profile (DirInfoActivity): profile and follow state from MessagePresenter, works from
 * UserListPresenter2 (FavouriteFilmView).
 */
public interface DirInfoView extends FavouriteFilmView {
    void showUserInfo(User user);

    /**
     * The follow request succeeded.
     */
    void markFollowed();
}
