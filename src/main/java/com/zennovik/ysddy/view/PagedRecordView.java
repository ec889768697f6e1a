/*
 * Takes the critics of each page as User lists, through a show call and an append call.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Film critic grid (CommenterActivity), fed page by page by PagedRecordPresenter.
 */
public interface PagedRecordView extends LoadView {
    void showCommenters(List<User> users);

    void appendCommenters(List<User> users);
}
