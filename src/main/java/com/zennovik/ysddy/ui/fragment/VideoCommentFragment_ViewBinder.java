/*
 * Returns a new VideoCommentFragmentBinder built from the target, finder and source, which
 * ButterKnife keeps as that fragment's Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoCommentFragment_ViewBinder implements ViewBinder<VideoCommentFragment> {
  @Override public Unbinder bind(Finder finder, VideoCommentFragment target,
      Object source) {
    return new VideoCommentFragmentBinder<>(target, finder, source);
  }
}
