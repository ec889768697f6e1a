/*
 * Butter Knife binder for MessageListActivity: bind returns a new MessageListActivityBinding over
 * the target, finder and source.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListActivity_ViewBinder implements ViewBinder<MessageListActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageListActivity target, Object source) {
    return new MessageListActivityBinding<>(target, finder, source);
  }
}
