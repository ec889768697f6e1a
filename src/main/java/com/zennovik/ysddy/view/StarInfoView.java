/*
 * Sets up the profile's tabs and fills the celebrity's details from a StarInfo bean.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.StarInfo;
import com.zennovik.ysddy.view.callback.LoadView;

/**
 * Celebrity profile screen (StarEntryInfoActivity), fed by StarInfoPresenter.
 */
public interface StarInfoView extends LoadView {
    void initTabs();

    void showInfo(StarInfo info);
}
