/*
 * Fixes the view helper type to RecyclerViewHelper, so subclasses only implement bindItem and get
 * one reused helper per item view.
 */
package com.zennovik.ysddy.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class SingleTypeAdapter<T>
        extends BaseMultiTypeAdapter<T, RecyclerViewHelper> {

    public SingleTypeAdapter(Context context, List<T> data, int... layoutIds) {
        super(context, data, layoutIds);
    }

    @Override
    protected RecyclerViewHelper createViewHelper(RecyclerView.ViewHolder holder) {
        return RecyclerViewHelper.getViewHelper(holder);
    }

}
