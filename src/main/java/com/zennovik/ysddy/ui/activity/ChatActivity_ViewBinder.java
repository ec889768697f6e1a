/*
 * ButterKnife view binder for ChatActivity: bind passes target, finder and source to
 * ChatActivityBinding and returns it.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatActivity_ViewBinder implements ViewBinder<ChatActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatActivity target, Object source) {
    return new ChatActivityBinding<>(target, finder, source);
  }
}
