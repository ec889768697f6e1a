/*
 * Butter Knife binder for MessageList2Activity: bind returns a new MessageList2ActivityBinding
 * built from the target, finder and source.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageList2Activity_ViewBinder implements ViewBinder<MessageList2Activity> {
  @Override
  public Unbinder bind(Finder finder, MessageList2Activity target, Object source) {
    return new MessageList2ActivityBinding<>(target, finder, source);
  }
}
