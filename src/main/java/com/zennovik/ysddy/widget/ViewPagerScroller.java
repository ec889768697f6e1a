/*
 * Replaces a ViewPager's internal scroller by reflection so every animated page change lasts one
 * fixed duration.
 */
package com.zennovik.ysddy.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A Scroller that gives a ViewPager's page changes a set duration.
 */
public class ViewPagerScroller extends Scroller {
    /**
     * Zero until initViewPagerScroll sets it.
     */
    private int scrollDuration;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is ignored so the pager's own timing never overrides
        // scrollDuration.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /** Puts this scroller into the pager; each page change then takes durationMs. */
    public void initViewPagerScroll(ViewPager viewPager, int durationMs) {
        scrollDuration = durationMs;
        try {
            // Reaches the private field by name; a support library without it makes this throw
            // IllegalStateException.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
