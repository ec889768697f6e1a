/*
 * Adapter base with a single row layout: it fixes the holder type to ViewHolder and builds or
 * reuses holders through ViewHolder.get, so subclasses only write bindData.
 */
package com.zennovik.ysddy.ui.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class SingleTypeAdapter<T> extends BaseListAdapter<T, ViewHolder> {

    public SingleTypeAdapter(Context context, int layoutResId, List<T> items) {
        super(context, layoutResId, items);
    }

    @Override
    protected ViewHolder createViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(context, convertView, parent, layoutResId, position);
    }

}
