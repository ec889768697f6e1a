/*
 * Butter Knife view binder for RegisterActivity; bind builds a RegisterActivityUnbinder from the
 * target, finder and source and returns it.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
    @Override public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
        return new RegisterActivityUnbinder<>(target, finder, source);
    }
}
