/*
 * Declares paging a given ViewPager left or right, and a refresh.
 */
package com.zennovik.ysddy.presenter;

import android.support.v4.view.ViewPager;

public interface PagerView {
    void pageLeft(ViewPager pager);
    void pageRight(ViewPager pager);
    void refresh();
}
