/*
 * Butter Knife binder that returns a new GalleryActivityBinder built from the target, finder and
 * source.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GalleryActivity_ViewBinder implements ViewBinder<GalleryActivity> {
  @Override public Unbinder bind(Finder finder, GalleryActivity target,
                              Object source) {
    return new GalleryActivityBinder<>(target, finder, source);
  }
}
