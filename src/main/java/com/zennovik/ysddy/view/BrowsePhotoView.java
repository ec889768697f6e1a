/*
 * Adds one call reporting that a photo delete finished successfully.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

/**
 * 浏览照片 (BrowsePhotoActivity; PhotoDeletePresenter)
 */
public interface BrowsePhotoView extends LoadView {
    void onDeleteSuccess();
}
