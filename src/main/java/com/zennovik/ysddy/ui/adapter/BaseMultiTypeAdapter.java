/*
 * Base RecyclerView adapter that keeps its own copy of the data, inflates one of several layouts
 * per view type, and hands each bound row to subclasses through a view helper. Binding runs
 * onBindViewHolder, then createViewHelper, then bindItem with the item at that position. With
 * exactly one layout it works as is; with several, subclasses must override getItemViewType and
 * getLayoutResId, or those calls throw.
 */
package com.zennovik.ysddy.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

abstract class BaseMultiTypeAdapter<T, H extends RecyclerViewHelper>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final ArrayList<T> data;
    protected final Context context;
    protected final int[] layoutIds;
    protected final LayoutInflater inflater;

    public BaseMultiTypeAdapter(Context context, List<T> data, int... layoutIds) {
        this.context = context;
        this.layoutIds = layoutIds;
        inflater = LayoutInflater.from(context);
        // A null list becomes empty; otherwise the items are copied, so later changes to the
        // caller's list are not seen here.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    @Override
    public int getItemViewType(int position) {
        if (getLayoutCount() == 1) {
            return super.getItemViewType(position);
        }
        // Zero layouts also reach this throw, since only a count of exactly one is accepted.
        throw new RuntimeException("Required method getItemViewType was not overridden");
    }

    public int getLayoutCount() {
        return layoutIds.length;
    }

    public int getLayoutResId(int viewType) {
        throw new RuntimeException("Required method getLayoutResId was not overridden");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With one layout every view type maps to layoutIds[0]; with several, the subclass picks
        // the layout from the view type.
        final int layoutId = getLayoutCount() > 1 ? getLayoutResId(viewType) : layoutIds[0];
        return new RecyclerView.ViewHolder(inflater.inflate(layoutId, parent,
                false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(createViewHelper(holder), getItem(position));
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    protected abstract void bindItem(H helper, T data);

    protected abstract H createViewHelper(RecyclerView.ViewHolder holder);

    public T getItem(int position) {
        // A position past the end returns null instead of throwing; a negative position still
        // throws from get.
        if (position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    public int getDataSize() {
        return data.size();
    }


}
