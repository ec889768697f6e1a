/*
 * Binds the film and comment views of TVCommentActivity and sends taps on three of them,
 * ivCommentImg, ivPlayIcon and llytTvComment, to one click method. Each of these three is cast
 * into a target field and also kept untyped in this binder. That lets unbind first null all eleven
 * target fields and still reach the views to detach their listeners. target is cleared last, so
 * calling unbind twice throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class TVCommentActivityUnbinder<T extends TVCommentActivity> implements Unbinder {
  protected T target;

  private View ivCommentImgView;

  private View ivPlayIconView;

  private View llytTvCommentView;

  /**
   * The binding starts with listener views rather than plain fields; if the layout lacks several
   * views, the order only decides which missing one is reported first.
   */
  public TVCommentActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView then fails if the found view is not
    // an ImageView, so the field is never left holding the wrong type.
    view = finder.findRequiredView(source, R.id.ivCommentImg, "field 'ivCommentImg' and method 'click'");
    target.ivCommentImg = finder.castView(view, R.id.ivCommentImg, "field 'ivCommentImg'", ImageView.class);
    ivCommentImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivPlayIcon, "field 'ivPlayIcon' and method 'click'");
    target.ivPlayIcon = finder.castView(view, R.id.ivPlayIcon, "field 'ivPlayIcon'", ImageView.class);
    ivPlayIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // tvName and tvResume are plain text lookups placed between listener bindings, and they do not
    // use view.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvResume = finder.findRequiredViewAsType(source, R.id.tvResume, "field 'tvResume'", TextView.class);
    view = finder.findRequiredView(source, R.id.llytTvComment, "field 'llytTvComment' and method 'click'");
    target.llytTvComment = finder.castView(view, R.id.llytTvComment, "field 'llytTvComment'", LinearLayout.class);
    llytTvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.ivFilmBg = finder.findRequiredViewAsType(source, R.id.ivFilmBg, "field 'ivFilmBg'", ImageView.class);
    target.tvFilmName = finder.findRequiredViewAsType(source, R.id.tvFilmName, "field 'tvFilmName'", TextView.class);
    target.tvFilmDir = finder.findRequiredViewAsType(source, R.id.tvFilmDir, "field 'tvFilmDir'", TextView.class);
    target.tvMainStar = finder.findRequiredViewAsType(source, R.id.tvMainStar, "field 'tvMainStar'", TextView.class);
    target.tvPlayingTimes = finder.findRequiredViewAsType(source, R.id.tvPlayingTimes, "field 'tvPlayingTimes'", TextView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCommentImg = null;
    target.ivPlayIcon = null;
    target.tvName = null;
    target.tvResume = null;
    target.llytTvComment = null;
    target.ivFilmBg = null;
    target.tvFilmName = null;
    target.tvFilmDir = null;
    target.tvMainStar = null;
    target.tvPlayingTimes = null;
    target.tvLike = null;

    // Removing the listeners after the fields are nulled works because the binder's own View
    // fields still point at the views.
    ivCommentImgView.setOnClickListener(null);
    ivCommentImgView = null;
    ivPlayIconView.setOnClickListener(null);
    ivPlayIconView = null;
    llytTvCommentView.setOnClickListener(null);
    llytTvCommentView = null;

    this.target = null;
  }
}
