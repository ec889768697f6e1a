/*
 * Implements ButterKnife's ViewBinder for MsgReplyActivity, where bind wraps target, finder and
 * source in a MsgReplyActivityUnbinder returned as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgReplyActivity_ViewBinder implements ViewBinder<MsgReplyActivity> {
  @Override
  public Unbinder bind(Finder finder, MsgReplyActivity target, Object source) {
    return new MsgReplyActivityUnbinder<>(target, finder, source);
  }
}
