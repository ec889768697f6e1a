package com.zennovik.ysddy.presenter;

import android.support.v4.view.ViewPager;

public interface PagerView {
    void bindPager(ViewPager pager);
    void unbindPager(ViewPager pager);
    void refresh();
}
