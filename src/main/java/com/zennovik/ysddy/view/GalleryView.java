/*
 * Fills the album grid with photos and removes the one the presenter reports deleted.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * 相册 (GalleryActivity; PhotoPresenter)
 */
public interface GalleryView extends LoadView {
    void showPhotos(List list);

    /**
     * The deleted photo is removed from the grid.
     */
    void removePhoto();
}
