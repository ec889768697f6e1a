/*
 * Generic ListView adapter that keeps its own copy of the items and can show one extra loading row
 * after them. Rows below items.size() are type 0: they get a holder from createViewHolder, which
 * bindData fills. The row at items.size() is type 1, a spinner. add, addAll and remove change the
 * copy and refresh the list.
 */
package com.zennovik.ysddy.ui.adapter2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, H extends ViewHolder> extends BaseAdapter {
    protected static final String TAG = BaseListAdapter.class.getSimpleName();
    protected final Context context;
    protected final int layoutResId;
    protected final List<T> items;
    /**
     * When true, getCount adds one row: 3 items give 4 rows, and row 3 is the spinner, with
     * getItem null and isEnabled false.
     */
    protected boolean showLoadingFooter = false;

    public BaseListAdapter(Context context, int layoutResId, List<T> items) {
        // The list is copied, so the caller's list and this one change independently; null becomes
        // an empty list.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override public int getCount() {
        return items.size() + (showLoadingFooter ? 1:0);
    }

    @Override public T getItem(int position) {
        return position >= items.size() ? null : items.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // With two view types, ListView recycles spinner rows only into spinner rows and item rows
        // only into item rows, so each create method gets back its own kind of convertView.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position >= items.size() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            H holder = createViewHolder(position, convertView, parent);
            T item = getItem(position);
            bindData(holder, item);
            holder.setTag(item);
            return holder.getConvertView();
        } else {
            return createLoadingView(convertView, parent);
        }
    }

    private View createLoadingView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            FrameLayout layout = new FrameLayout(context);
            convertView = layout;
            // The ProgressBar is added once when the layout is created, and recycled footers are
            // returned as they are.
            layout.setForegroundGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(context));
        }
        return convertView;
    }

    @Override public boolean isEnabled(int position) {
        return position < items.size();
    }

    /** 在指定位置添加数据并刷新列表*/
    public void add(int position, T item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    /** 添加数据并刷新列表*/
    public void addAll(List<T> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** 根据obj删除item元素并刷新列表*/
    public void remove(T obj) {
        items.remove(obj);
        notifyDataSetChanged();
    }

    /** 实现此方法创建H类 */
    protected abstract H createViewHolder(int position, View convertView, ViewGroup parent);

    /** 实现此方法进行数据绑定, holder持有对应的视图  */
    protected abstract void bindData(H holder, T item);
}
