/*
 * Butter Knife view binder for SettingActivity; bind builds a SettingActivityUnbinder from the
 * target, finder and source and returns it.
 */
package com.zennovik.ysddy.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
    @Override
    public Unbinder bind(Finder finder, SettingActivity target, Object source) {
        return new SettingActivityUnbinder<>(target, finder, source);
    }
}
