/*
 * Hands the whole celebrity list to the screen as User beans, in one call without paging.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Celebrity list screen (StarEntryActivity), fed by UserListPresenter.
 */
public interface StarListView extends LoadView {
    void showStars(List<User> stars);
}
