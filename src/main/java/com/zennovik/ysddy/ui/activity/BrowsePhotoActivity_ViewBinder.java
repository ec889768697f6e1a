/*
 * ButterKnife view binder for BrowsePhotoActivity: bind passes target, finder and source to
 * BrowsePhotoActivityUnbinder and returns it.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrowsePhotoActivity_ViewBinder implements ViewBinder<BrowsePhotoActivity> {
  @Override
  public Unbinder bind(Finder finder, BrowsePhotoActivity target, Object source) {
    return new BrowsePhotoActivityUnbinder<>(target, finder, source);
  }
}
