/*
 * Chainable helpers that set text, load an image with Glide, or attach a click listener on a child
 * view found by id under a root view the subclass supplies. Lookups are cached in views, which the
 * subclass must create before any call.
 */
package com.zennovik.ysddy.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public abstract class BaseViewHelper<T> {

    protected SparseArray<View> views;

    public T setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return (T) this;
    }

    public T loadImage(int viewId, String imageUri) {
        ImageView view = getView(viewId);
        Glide.with(view.getContext()).load(imageUri).into(view);
        return (T) this;
    }

    public T setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return (T) this;
    }

    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if(view == null) {
            view = getRootView().findViewById(id);
            // A missing id caches null, so that id is searched again on the next call.
            views.put(id, view);
        }
        return (V) view;
    }

    public abstract View getRootView();

}
