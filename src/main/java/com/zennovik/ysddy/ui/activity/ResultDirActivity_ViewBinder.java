/*
 * Butter Knife view binder for ResultDirActivity; bind builds a ResultDirActivityUnbinder from the
 * target, finder and source and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResultDirActivity_ViewBinder implements ViewBinder<ResultDirActivity> {
    @Override
    public Unbinder bind(Finder finder, ResultDirActivity target, Object source) {
        return new ResultDirActivityUnbinder<>(target, finder, source);
    }
}
