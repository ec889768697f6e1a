/*
 * Binds a DirAreaActivity to twenty-three views in source and stores each on the activity. They
 * are seventeen TextViews of counts and sums, two LinearLayout and ListView pairs, a load-more
 * button and a ScrollView. The load-more button is both stored as a field and given a debouncing
 * listener that calls target.click, so the activity can both read the button and react to its
 * presses. unbind nulls all twenty-three fields, detaches the button listener and clears target,
 * so it can run only once.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class DirAreaActivityBinding<T extends DirAreaActivity> implements Unbinder {
    protected T target;
    /**
     * Raw view for the load-more button, kept apart from target.btnLoadMore so unbind can still
     * remove the listener after the activity field is nulled.
     */
    private View btnLoadMoreView;

    public DirAreaActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Every lookup is required. The first id that is missing from source or has the wrong type
        // stops the constructor with an exception from finder, and fields set before it stay
        // assigned.
        target.tvAttentionNum = finder.findRequiredViewAsType(source, R.id.tvAttentionNum, "field 'tvAttentionNum'", TextView.class);
        target.tvPlayCount = finder.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
        target.tvLikeNum = finder.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
        target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        target.tvShareNum = finder.findRequiredViewAsType(source, R.id.tvShareNum, "field 'tvShareNum'", TextView.class);
        target.tvScoreCount = finder.findRequiredViewAsType(source, R.id.tvScoreCount, "field 'tvScoreCount'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvDayAvailablePlay = finder.findRequiredViewAsType(source, R.id.tvDayAvailablePlay, "field 'tvDayAvailablePlay'", TextView.class);
        target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvWeekPlay = finder.findRequiredViewAsType(source, R.id.tvWeekPlay, "field 'tvWeekPlay'", TextView.class);
        target.tvWeekMoney = finder.findRequiredViewAsType(source, R.id.tvWeekMoney, "field 'tvWeekMoney'", TextView.class);
        target.tvQuarterPlay = finder.findRequiredViewAsType(source, R.id.tvQuarterPlay, "field 'tvQuarterPlay'", TextView.class);
        target.tvQuarterMoney = finder.findRequiredViewAsType(source, R.id.tvQuarterMoney, "field 'tvQuarterMoney'", TextView.class);
        target.tvNinetyPlay = finder.findRequiredViewAsType(source, R.id.tvNinetyPlay, "field 'tvNinetyPlay'", TextView.class);
        target.tvNinetyMoney = finder.findRequiredViewAsType(source, R.id.tvNinetyMoney, "field 'tvNinetyMoney'", TextView.class);
        target.tvWithdrawCount = finder.findRequiredViewAsType(source, R.id.tvWithdrawCount, "field 'tvWithdrawCount'", TextView.class);
        target.tvWithdrawMoney = finder.findRequiredViewAsType(source, R.id.tvWithdrawMoney, "field 'tvWithdrawMoney'", TextView.class);
        target.llytPrizeProduct = finder.findRequiredViewAsType(source, R.id.llytPrizeProduct, "field 'llytPrizeProduct'", LinearLayout.class);
        target.lvPrizeProductList = finder.findRequiredViewAsType(source, R.id.lvPrizeProductList, "field 'lvPrizeProductList'", ListView.class);
        target.llytProductScore = finder.findRequiredViewAsType(source, R.id.llytProductScore, "field 'llytProductScore'", LinearLayout.class);
        target.lvProductScoreList = finder.findRequiredViewAsType(source, R.id.lvProductScoreList, "field 'lvProductScoreList'", ListView.class);
        // The button is fetched once as a plain View and then cast, so one lookup serves both the
        // Button field and the listener. The quoted text names both uses for finder's error
        // messages.
        btnLoadMoreView = finder.findRequiredView(source, R.id.btnLoadMore, "field 'btnLoadMore' and method 'click'");
        target.btnLoadMore = finder.castView(btnLoadMoreView, R.id.btnLoadMore, "field 'btnLoadMore'", Button.class);
        // Debounced so that a fast repeated tap on load more is normally delivered once to
        // target.click, which receives the button view.
        btnLoadMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // scrollView is bound after the listener is set; the order here has no effect because each
        // lookup is independent of the others.
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAttentionNum = null;
        target.tvPlayCount = null;
        target.tvLikeNum = null;
        target.tvCommentNum = null;
        target.tvShareNum = null;
        target.tvScoreCount = null;
        target.tvTime = null;
        target.tvDayAvailablePlay = null;
        target.tvMoney = null;
        target.tvWeekPlay = null;
        target.tvWeekMoney = null;
        target.tvQuarterPlay = null;
        target.tvQuarterMoney = null;
        target.tvNinetyPlay = null;
        target.tvNinetyMoney = null;
        target.tvWithdrawCount = null;
        target.tvWithdrawMoney = null;
        target.llytPrizeProduct = null;
        target.lvPrizeProductList = null;
        target.llytProductScore = null;
        target.lvProductScoreList = null;
        target.btnLoadMore = null;
        target.scrollView = null;

        // The listener is removed after target.btnLoadMore is nulled, which works because
        // btnLoadMoreView holds its own reference to the same view.
        btnLoadMoreView.setOnClickListener(null);
        btnLoadMoreView = null;

        this.target = null;
    }
}
