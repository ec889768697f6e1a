/*
 * Row holder for list adapters: it inflates a row layout once, stores itself as the row's tag, and
 * caches child views by id. get reuses the holder found on a recycled row and updates its
 * position. The setter methods look up a child through the cache and return the holder, so calls
 * can be chained.
 */
package com.zennovik.ysddy.ui.adapter2;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GenericRequestBuilder;

public class ViewHolder {

    /**
     * Child views keyed by view id, filled lazily by findView.
     */
    private final SparseArray<View> views;
    private final Context context;

    private View convertView;
    private int position;

    Object tag;

    protected ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<>();
        // attachToRoot is false so the parent list attaches the row itself; the tag lets get find
        // this holder again when the row is recycled.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,
            int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // A recycled row must carry a ViewHolder tag; a row inflated elsewhere would fail this
        // cast.
        ViewHolder existingHolder = (ViewHolder) convertView.getTag();
        existingHolder.position = position;
        return existingHolder;
    }

    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }

    public ViewHolder setText(int viewId, String value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = findView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;

    }

    public ViewHolder setImage(int viewId, GenericRequestBuilder requestBuilder) {
        ImageView view = findView(viewId);
        requestBuilder.into(view);
        return this;
    }


    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        // The view found must implement Checkable, or the cast throws ClassCastException.
        Checkable view = (Checkable) findView(viewId);
        view.setChecked(checked);
        return this;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        // Throws for position -1; otherwise it returns the position stored by the constructor or
        // by get.
        if (position == -1) throw new IllegalStateException(
                "Use BaseAdapterHelper constructor " + "with position if you need to retrieve the "
                        + "position.");
        return position;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A miss runs findViewById once. An id absent from the row caches null, so each later
        // lookup for it searches again.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * BaseListAdapter stores the bound item here right after bindData.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }
}
