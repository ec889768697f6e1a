package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Hands view binding for MsgReplyActivity to MsgReplyActivityUnbinder.
 */
public final class MsgReplyActivity_ViewBinder implements c_2<MsgReplyActivity> {
  @Override
  public Unbinder a(b_2 finder, MsgReplyActivity target, Object source) {
    return new MsgReplyActivityUnbinder<>(target, finder, source);
  }
}
