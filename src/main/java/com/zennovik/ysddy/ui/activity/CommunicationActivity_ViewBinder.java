/*
 * Creates the Butter Knife binding for CommunicationActivity by handing the activity, finder and
 * source object to CommunicationActivityBinding, which is returned as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunicationActivity_ViewBinder implements ViewBinder<CommunicationActivity>{
	@Override
	public Unbinder bind(Finder bdr, CommunicationActivity communicationActivity, Object object) {
		return new CommunicationActivityBinding<>(communicationActivity, bdr, object);
	}
}
