/*
 * Creates the Butter Knife binding for CommenterInfoActivity by handing the activity, finder and
 * source object to CommenterInfoActivityBinding and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommenterInfoActivity_ViewBinder implements ViewBinder<CommenterInfoActivity>{
	@Override
	public Unbinder bind(Finder bdr, CommenterInfoActivity commenterInfoActivity, Object object) {
		return new CommenterInfoActivityBinding<>(commenterInfoActivity, bdr, object);
	}
}
