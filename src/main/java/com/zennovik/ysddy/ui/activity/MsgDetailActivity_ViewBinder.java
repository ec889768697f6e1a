package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Hands view binding for MsgDetailActivity to MsgDetailActivityBinding.
 */
public final class MsgDetailActivity_ViewBinder implements c_2<MsgDetailActivity> {
  @Override
  public Unbinder a(b_2 finder, MsgDetailActivity target, Object source) {
    return new MsgDetailActivityBinding<>(target, finder, source);
  }
}
