/*
 * Creates the Butter Knife binding for ChatListActivity by passing the activity, finder and source
 * object to ChatListActivityBinding, and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatListActivity_ViewBinder implements ViewBinder<ChatListActivity>{
	@Override
	public Unbinder bind(Finder bdr, ChatListActivity chatListActivity, Object object) {
		return new ChatListActivityBinding<>(chatListActivity, bdr, object);
	}
}
