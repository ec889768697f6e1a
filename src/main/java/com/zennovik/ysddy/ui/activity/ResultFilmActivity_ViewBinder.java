/*
 * Butter Knife view binder for ResultFilmActivity; bind builds a ResultFilmActivityUnbinder from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResultFilmActivity_ViewBinder implements ViewBinder<ResultFilmActivity> {
    @Override public Unbinder bind(Finder finder,
        ResultFilmActivity target, Object source) {
        return new ResultFilmActivityUnbinder<>(target, finder, source);
    }
}
