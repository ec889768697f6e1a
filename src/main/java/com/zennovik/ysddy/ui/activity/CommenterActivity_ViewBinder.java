/*
 * Creates the Butter Knife binding for CommenterActivity by handing the activity, finder and
 * source object to CommenterActivityBinding, which is returned as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommenterActivity_ViewBinder implements ViewBinder<CommenterActivity>{
	@Override
	public Unbinder bind(Finder bdr, CommenterActivity commenterActivity, Object object) {
		return new CommenterActivityBinding<>(commenterActivity, bdr, object);
	}
}
