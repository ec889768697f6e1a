/*
 * A RecyclerView whose onMeasure passes the width spec through unchanged but swaps the height spec
 * for an AT_MOST bound so large that the view takes the full height of its content.
 */
package com.zennovik.ysddy.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class HorizontalScrollRecyclerView extends RecyclerView {
    public HorizontalScrollRecyclerView(Context context) {
        super(context);
    }

    public HorizontalScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because the mode
     * occupies the top two bits of the int.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure with an effectively unbounded height so all content is laid out
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
