/*
 * Fills fourteen view fields of a CommenterInfoActivity, one CircleImageView for the portrait and
 * thirteen TextViews, by looking each id up in source through finder. No listeners are set, so the
 * binding only holds the target. unbind nulls each of the same fields in the same order and then
 * target. The pair is one-shot: once unbind has run, calling it again throws
 * IllegalStateException.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.widget.CircleImageView;

public class CommenterInfoActivityBinding<T extends CommenterInfoActivity> implements Unbinder {
    protected T target;

    public CommenterInfoActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The portrait is requested as the app's CircleImageView, so the view under this id must
        // be that class or a subclass, or finder throws.
        target.ivPortrait = finder.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", CircleImageView.class);
        target.tvCommenterName = finder.findRequiredViewAsType(source, R.id.tvCommenterName, "field 'tvCommenterName'", TextView.class);
        target.tvCommenterHoroscope = finder.findRequiredViewAsType(source, R.id.tvCommenterHoroscope, "field 'tvCommenterHoroscope'", TextView.class);
        target.tvUserVipLv = finder.findRequiredViewAsType(source, R.id.tvUserVipLv, "field 'tvUserVipLv'", TextView.class);
        target.tvTV = finder.findRequiredViewAsType(source, R.id.tvTV, "field 'tvTV'", TextView.class);
        target.tvFilm = finder.findRequiredViewAsType(source, R.id.tvFilm, "field 'tvFilm'", TextView.class);
        target.tvTrophy = finder.findRequiredViewAsType(source, R.id.tvTrophy, "field 'tvTrophy'", TextView.class);
        target.tvMoodText = finder.findRequiredViewAsType(source, R.id.tvMoodText, "field 'tvMoodText'", TextView.class);
        target.tvScoreCount = finder.findRequiredViewAsType(source, R.id.tvScoreCount, "field 'tvScoreCount'", TextView.class);
        target.tvScoreAvailable = finder.findRequiredViewAsType(source, R.id.tvScoreAvailable, "field 'tvScoreAvailable'", TextView.class);
        target.tvTotalPlay = finder.findRequiredViewAsType(source, R.id.tvTotalPlay, "field 'tvTotalPlay'", TextView.class);
        target.tvTotalLike = finder.findRequiredViewAsType(source, R.id.tvTotalLike, "field 'tvTotalLike'", TextView.class);
        target.tvTotalComment = finder.findRequiredViewAsType(source, R.id.tvTotalComment, "field 'tvTotalComment'", TextView.class);
        target.tvTotalShare = finder.findRequiredViewAsType(source, R.id.tvTotalShare, "field 'tvTotalShare'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is read into a local and checked first, so the nulling below runs only on a live
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivPortrait = null;
        target.tvCommenterName = null;
        target.tvCommenterHoroscope = null;
        target.tvUserVipLv = null;
        target.tvTV = null;
        target.tvFilm = null;
        target.tvTrophy = null;
        target.tvMoodText = null;
        target.tvScoreCount = null;
        target.tvScoreAvailable = null;
        target.tvTotalPlay = null;
        target.tvTotalLike = null;
        target.tvTotalComment = null;
        target.tvTotalShare = null;

        // Dropping target releases the activity from this object and sets the state that the check
        // above tests.
        this.target = null;
    }
}
