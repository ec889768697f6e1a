/*
 * Turns a ViewPager into a looping, optionally self-advancing carousel over a fixed list of views.
 * setup must run once before use: it stores the views, adds one indicator per view, installs
 * LoopPagerAdapter, and, with a nonzero delay and two or more views, starts a Timer that advances
 * one page per tick. The adapter and the page listener both reduce a pager position to a view
 * index modulo the view count. Touches pause the timer and releasing resumes it.
 */
package com.zennovik.ysddy.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennovik.ysddy.util.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyRecyclerViewPager extends ViewPager {

	/**
	 * Milliseconds before the first automatic advance and between later ones; 0 disables
	 * auto-scroll.
	 */
	int delay = 0;
	/**
	 * prevIndex and curIndex are view indices from 0 to views.size() - 1, not pager positions;
	 * prevIndex names the indicator to unhighlight at the next page change.
	 */
	int prevIndex = 0;
	int curIndex = 0;
	/**
	 * Non-null only while auto-scroll runs; stopAutoScroll nulls it so startAutoScroll can build a
	 * new one, since a cancelled Timer cannot schedule again.
	 */
	Timer timer;
	Activity activity;
	List<View> views;

	public MyRecyclerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setup(final Activity activity, List<View> views, int delay,
			int scrollDuration, final LinearLayout layout, int indicatorItem,
			final int indicatorsBg, final int selectedRes,
			final int unselectedRes) {
		this.activity = activity;
		this.views = views;
		this.delay = delay;
		// addIndicators reads this.views and this.activity, so both must be assigned before this
		// call.
		addIndicators(layout, indicatorItem, indicatorsBg, selectedRes,
				unselectedRes);
		setAdapter(new LoopPagerAdapter());

		// A single view gets neither auto-scroll nor touch handling, matching the adapter's count
		// of 1 for that case.
		if (delay != 0 && views.size() > 1) {
			ViewPagerScroller scroller = new ViewPagerScroller(activity);
			scroller.initViewPagerScroll(this, scrollDuration);
			startAutoScroll();
			setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Any touch other than a release or a cancel pauses auto-scroll, and the
					// release or cancel resumes it. Returning false leaves the swipe to the pager.
					if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
						startAutoScroll();
					} else {
						stopAutoScroll();
					}
					return false;
				}
			});
		}

		if (views.size() > 1) {
			int startPage = 500;
			// Starts at a multiple of the view count near 500, so view 0 shows and the user can
			// also swipe backward; with 3 views, 500 % 3 is 2, giving position 498, which maps to
			// view 0.
			setCurrentItem(startPage - (startPage % views.size()));
		}
	}

	private void addIndicators(final LinearLayout layout, int indicatorItem,
			final int indicatorsBg, final int selectedRes,
			final int unselectedRes) {
		if (layout != null) {
			LayoutInflater li = LayoutInflater.from(activity);
			for (int i = 0; i < views.size(); i++) {
				layout.addView(li.inflate(indicatorItem, null));
			}
			// Highlights the first indicator to match the start page, which is view 0; this needs
			// at least one view.
			layout.getChildAt(0).findViewById(indicatorsBg)
					.setBackgroundResource(selectedRes);
			addOnPageChangeListener(new OnPageChangeListener() {

				@Override
				public void onPageSelected(int current) {
					// With 3 views, position 499 gives index 1; the highlight then moves from the
					// previous indicator to this one.
					curIndex = current % views.size();
					layout.getChildAt(prevIndex).findViewById(indicatorsBg)
							.setBackgroundResource(unselectedRes);
					layout.getChildAt(curIndex).findViewById(indicatorsBg)
							.setBackgroundResource(selectedRes);
					prevIndex = curIndex;
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});
		}
	}

	public int getCurIndex() {
		return curIndex;
	}

	public void stopAutoScroll() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void startAutoScroll() {
		// The null check keeps repeated calls, such as a touch release while already running, from
		// starting a second timer.
		if (timer == null) {
			timer = new Timer();
			try {
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						// The task runs on the Timer's own thread, so each page advance is posted
						// to the UI thread through the activity.
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								setCurrentItem(getCurrentItem() + 1);
							}
						});
					}
				}, delay, delay);
			} catch (Exception e) {
			}
		}
	}

	private class LoopPagerAdapter extends PagerAdapter {

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
		}

		@Override
		public int getCount() {
			// One view gives a count of 1 so there is nothing to swipe to; otherwise the count is
			// Integer.MAX_VALUE and positions wrap by modulo.
			if (views.size() == 1) {
				return views.size();
			} else {
				return Integer.MAX_VALUE;
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			// The same View objects serve many positions and a View has only one parent, so once
			// all views are in the container, the one for this position is removed before being
			// added again.
			if (container.getChildCount() == views.size()) {
				container.removeView(views.get(position % views.size()));
			}
			// If the view is still attached, addView throws IllegalStateException, which is
			// logged, and the view is returned anyway.
			try {
				container.addView(views.get(position % views.size()), 0);
			} catch (IllegalStateException e) {
				Logger.e("e",e);
			}

			return views.get(position % views.size());
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Matches by identity because instantiateItem returns the page view itself as its key.
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(ViewGroup container) {
		}

	}
}
