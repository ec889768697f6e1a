package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Paged director list of the director list fragments, driven by PagedFeedPresenter.
 */
public interface DirListView extends LoadView {
    /**
     * First page: replaces the list.
     */
    void showDirList(List dirs);

    /**
     * Later pages: appended to the list.
     */
    void appendDirList(List dirs);
}
