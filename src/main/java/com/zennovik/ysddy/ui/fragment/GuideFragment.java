/*
 * Shows one guide page whose layout the caller chooses. newInstance stores the layout id in the
 * arguments bundle, onCreate reads it back, and onCreateView inflates it into the container
 * without attaching it.
 */
package com.zennovik.ysddy.ui.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GuideFragment extends Fragment {
    private static final String LAYOUT_RES_ID = "layoutResId";

    private int layoutResId;

    public static GuideFragment newInstance(@LayoutRes int layoutResId){
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        // Because the id is kept in the arguments bundle, it is still there when the system
        // re-creates the fragment.
        bundle.putInt(LAYOUT_RES_ID, layoutResId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the key are missing, layoutResId keeps its default of 0.
        if (null != getArguments() && getArguments().containsKey(LAYOUT_RES_ID))
            layoutResId = getArguments().getInt(LAYOUT_RES_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(layoutResId, container, false);
    }
}
