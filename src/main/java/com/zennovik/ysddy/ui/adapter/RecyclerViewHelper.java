/*
 * Attaches one view helper to each RecyclerView holder's item view through a tag, so a row that is
 * bound again reuses the same helper and its cached child views. Lookups start from the holder's
 * item view.
 */
package com.zennovik.ysddy.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.zennovik.ysddy.R;

public final class RecyclerViewHelper extends BaseViewHelper<RecyclerViewHelper> {

    protected RecyclerView.ViewHolder holder;

    static RecyclerViewHelper getViewHelper(RecyclerView.ViewHolder holder) {
        RecyclerViewHelper viewHelper;
        // A helper is created only on the first bind of a given item view; later calls return the
        // tagged instance.
        if (holder.itemView.getTag(R.id.tag_adapter_helper) == null) {
            viewHelper = new RecyclerViewHelper(holder);
            holder.itemView.setTag(R.id.tag_adapter_helper,
                    viewHelper);
        } else {
            viewHelper = (RecyclerViewHelper) holder.itemView
                    .getTag(R.id.tag_adapter_helper);
        }
        return viewHelper;
    }

    private RecyclerViewHelper(RecyclerView.ViewHolder holder) {
        this.holder = holder;
        views = new SparseArray<View>();
    }

    @Override
    public View getRootView() {
        return holder.itemView;
    }

}
