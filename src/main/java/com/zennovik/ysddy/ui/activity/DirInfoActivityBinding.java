/*
 * Binds a DirInfoActivity's scroll view, production grid, images, text views and action controls
 * from source. Presses on four views (the brief toggle image, the more button, the follow layout
 * and the message layout) go to the activity's single click method through debouncing listeners.
 * Three of those four are also stored on the activity; the message layout is not. Each clickable
 * view is kept here in its own field, so unbind can null the fifteen activity fields, remove all
 * four listeners and clear target. A second unbind throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.widget.CircleImageView;

public class DirInfoActivityBinding<T extends DirInfoActivity> implements Unbinder {
    protected T target;
    /**
     * Raw views for the four clickable ids; each field is the only handle unbind has for detaching
     * that view's listener.
     */
    private View ivBriefShowView;
    private View btnMoreView;
    private View rlFollowView;
    private View rlMessageView;

    public DirInfoActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.gvPersonalProduction = finder.findRequiredViewAsType(source, R.id.gvPersonalProduction, "field 'gvPersonalProduction'", GridView.class);
        // One lookup supplies both the ImageView field and the listener, and the quoted text names
        // both roles for finder's error message.
        ivBriefShowView = finder.findRequiredView(source, R.id.ivBriefShow, "field 'ivBriefShow' and method 'click'");
        target.ivBriefShow = finder.castView(ivBriefShowView, R.id.ivBriefShow, "field 'ivBriefShow'", ImageView.class);
        ivBriefShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All four listeners call the same target.click, so the activity has to tell the
                // brief image from the more button, follow layout or message layout by the view it
                // is passed.
                target.click(view);
            }
        });
        target.ivDirPersonalImg = finder.findRequiredViewAsType(source, R.id.ivDirPersonalImg, "field 'ivDirPersonalImg'", ImageView.class);
        // The portrait is expected as the app's CircleImageView; any other view class under this
        // id makes finder throw.
        target.ivDirPortrait = finder.findRequiredViewAsType(source, R.id.ivDirPortrait, "field 'ivDirPortrait'", CircleImageView.class);
        target.tvDirName = finder.findRequiredViewAsType(source, R.id.tvDirName, "field 'tvDirName'", TextView.class);
        target.ivDirGender = finder.findRequiredViewAsType(source, R.id.ivDirGender, "field 'ivDirGender'", ImageView.class);
        target.tvHoroscope = finder.findRequiredViewAsType(source, R.id.tvHoroscope, "field 'tvHoroscope'", TextView.class);
        target.tvCareer = finder.findRequiredViewAsType(source, R.id.tvCareer, "field 'tvCareer'", TextView.class);
        target.tvComplement = finder.findRequiredViewAsType(source, R.id.tvComplement, "field 'tvComplement'", TextView.class);
        target.tvBriefTxt = finder.findRequiredViewAsType(source, R.id.tvBriefTxt, "field 'tvBriefTxt'", TextView.class);
        btnMoreView = finder.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'click'");
        target.btnMore = finder.castView(btnMoreView, R.id.btnMore, "field 'btnMore'", Button.class);
        btnMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        rlFollowView = finder.findRequiredView(source, R.id.rlFollow, "field 'rlFollow' and method 'click'");
        target.rlFollow = finder.castView(rlFollowView, R.id.rlFollow, "field 'rlFollow'", RelativeLayout.class);
        rlFollowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.tvFollow = finder.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
        target.ivIsVdir = finder.findRequiredViewAsType(source, R.id.ivIsVdir, "field 'ivIsVdir'", ImageView.class);
        // rlMessage is found only for its click, and there is no matching field on the activity.
        rlMessageView = finder.findRequiredView(source, R.id.rlMessage, "method 'click'");
        rlMessageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.scrollView = null;
        target.gvPersonalProduction = null;
        target.ivBriefShow = null;
        target.ivDirPersonalImg = null;
        target.ivDirPortrait = null;
        target.tvDirName = null;
        target.ivDirGender = null;
        target.tvHoroscope = null;
        target.tvCareer = null;
        target.tvComplement = null;
        target.tvBriefTxt = null;
        target.btnMore = null;
        target.rlFollow = null;
        target.tvFollow = null;
        target.ivIsVdir = null;

        // Listeners are removed in the order they were set. Each anonymous listener captures
        // target, so one left attached would keep the activity reachable from its view.
        ivBriefShowView.setOnClickListener(null);
        ivBriefShowView = null;
        btnMoreView.setOnClickListener(null);
        btnMoreView = null;
        rlFollowView.setOnClickListener(null);
        rlFollowView = null;
        rlMessageView.setOnClickListener(null);
        rlMessageView = null;

        this.target = null;
    }
}
