/*
 * Subclasses FragmentTabHost unchanged, offering only the constructor that layout inflation uses.
 */
package com.zennovik.ysddy.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

public class MyFragmentTabHost extends FragmentTabHost {

	public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
