/*
 * Butter Knife binder for IndexFragment: bind wraps the target, finder and source in an
 * IndexFragmentBinding, returned as its Unbinder.
 */
package com.zennovik.ysddy.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexFragment_ViewBinder implements ViewBinder<IndexFragment> {
	@Override
	public Unbinder bind(Finder finder, IndexFragment target, Object source) {
		return new IndexFragmentBinding<>(target, finder, source);
	}
}
