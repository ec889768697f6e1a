/*
 * Looks up nine views of ResultDirActivity and assigns them to its fields: the director header,
 * the film search icon and grid, and the result and no-result containers. unbind sets the same
 * nine to null. No listener is attached, so unbind has nothing to detach. A second unbind throws
 * because target is already null after the first.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class ResultDirActivityUnbinder<T extends ResultDirActivity> implements Unbinder {
  protected T target;

  /**
   * Unlike the binders that add click listeners, target need not be final here, since no anonymous
   * class captures it.
   */
  public ResultDirActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ivDirPersonalImg = finder.findRequiredViewAsType(source, R.id.ivDirPersonalImg, "field 'ivDirPersonalImg'", ImageView.class);
    target.tvDirName = finder.findRequiredViewAsType(source, R.id.tvDirName, "field 'tvDirName'", TextView.class);
    target.ivPortrait = finder.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", ImageView.class);
    target.tvFollow = finder.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.tvProductNum = finder.findRequiredViewAsType(source, R.id.tvProductNum, "field 'tvProductNum'", TextView.class);
    target.ivFilmSearch = finder.findRequiredViewAsType(source, R.id.ivFilmSearch, "field 'ivFilmSearch'", ImageView.class);
    target.gvFilmResult = finder.findRequiredViewAsType(source, R.id.gvFilmResult, "field 'gvFilmResult'", GridView.class);
    target.llytResult = finder.findRequiredViewAsType(source, R.id.llytResult, "field 'llytResult'", LinearLayout.class);
    target.tvNoResult = finder.findRequiredViewAsType(source, R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these lets the activity drop its view references; unbind does not touch the views
    // themselves.
    target.ivDirPersonalImg = null;
    target.tvDirName = null;
    target.ivPortrait = null;
    target.tvFollow = null;
    target.tvProductNum = null;
    target.ivFilmSearch = null;
    target.gvFilmResult = null;
    target.llytResult = null;
    target.tvNoResult = null;

    this.target = null;
  }
}
