/*
 * Supplies the fragment_vr layout to BaseFragment; every hook it overrides is empty, so the screen
 * shows that layout with no data or listeners.
 */
package com.zennovik.ysddy.ui.fragment;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.ui.base.BaseFragment;

/**
 * VR频道的Fragment
 *
 */
public class VRFragment extends BaseFragment {
    @Override
    protected void initViews() { }

    @Override
    protected void initData() { }

    @Override
    protected void initListeners() { }

    @Override
    protected int getLayoutId() { return R.layout.fragment_vr; }

    @Override
    protected void initEvents() { }
}
