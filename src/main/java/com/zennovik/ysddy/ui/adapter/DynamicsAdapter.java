/*
 * Expandable list adapter over one shared list of DynamicsInfo. A group and its single child are
 * the same entry, so getGroup and getChild both return data.get(groupPosition). Rows are recycled
 * through view holders stored as tags, and the holders are filled by the
 * DynamicsGroupViewHolderBinding and DynamicsChildViewHolderBinding classes.
 */
package com.zennovik.ysddy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.DynamicsInfo;

import java.util.List;

import butterknife.internal.Finder;

/**
 * A celebrity's news: each entry's title is a group, and its picture and text are the group's one
 * child.
 */
public class DynamicsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    private final List<DynamicsInfo> data;

    public DynamicsAdapter(Context context, List<DynamicsInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group always has exactly one child, so childPosition is always 0.
        return 1;
    }

    @Override
    public DynamicsInfo getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public DynamicsInfo getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because the only child is the entry itself.
        return data.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, given one child per group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.elv_item_dynamics_group, parent, false);
            holder = new GroupViewHolder();
            // The binding fills the holder's views from convertView once, when the row is first
            // inflated; recycled rows reuse the holder taken from the tag.
            new DynamicsGroupViewHolderBinding<>(holder, Finder.VIEW, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvDynamicsTitle.setText(getGroup(groupPosition).getTitle());
        // isExpanded picks the label: an expanded group shows the hide text and a collapsed one
        // shows the show text.
        holder.tvDynamicsShow.setText(isExpanded ? R.string.dynamics_hide : R.string.dynamics_show);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.elv_item_dynamics_child, parent, false);
            holder = new ChildViewHolder();
            new DynamicsChildViewHolderBinding<>(holder, Finder.VIEW, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        DynamicsInfo info = getChild(groupPosition, childPosition);
        holder.tvDynamicsContent.setText(info.getContent());
        // Glide cancels any earlier load on this ImageView, so a recycled row does not keep the
        // previous entry's picture.
        Glide.with(context).load(info.getPic_full()).into(holder.ivDynamics);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, so tapping the picture or text does nothing through the
        // list.
        return false;
    }

    static class GroupViewHolder {
        TextView tvDynamicsTitle;
        TextView tvDynamicsShow;
    }

    static class ChildViewHolder {
        ImageView ivDynamics;
        TextView tvDynamicsContent;
    }
}
