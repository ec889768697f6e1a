/*
 * Container for one row holder. Its fields are package-private and have no setters, so only code
 * in this package can assign them.
 */
package com.zennovik.ysddy.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one celebrity news row, bound by StarDynamicsViewHolderBinding.
 */
public class StarDynamicsAdapter {
    static class ViewHolder {
        TextView tvDynamicsTitle;
        RelativeLayout rlytDynamicsInfo;
        ImageView ivDynamics;
        TextView tvDynamicsShow;
        TextView tvDynamicsInfo;
    }
}
