package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Paged user list of MoreDirActivity, driven by UserListPresenter3.
 */
public interface UserListView extends LoadView {
    /**
     * First page: replaces the list.
     */
    void showList(List users);

    /**
     * Later pages: appended to the list.
     */
    void appendList(List users);
}
