/*
 * Assigns nine views of ResultFilmActivity to its fields: the cover, the name, the director
 * header, the result areas and a related-director block. unbind sets them back to null. The layout
 * in source must hold every id with the declared type, since each lookup is required and throws
 * otherwise. Nothing here registers a listener.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class ResultFilmActivityUnbinder<T extends ResultFilmActivity> implements Unbinder {
  protected T target;

  public ResultFilmActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // If any lookup throws, the fields assigned by earlier lookups stay set on the target.
    target.ivCover = finder.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivDirPersonalImg = finder.findRequiredViewAsType(source, R.id.ivDirPersonalImg, "field 'ivDirPersonalImg'", ImageView.class);
    target.ivPortrait = finder.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", ImageView.class);
    target.tvFollow = finder.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.tvProductNum = finder.findRequiredViewAsType(source, R.id.tvProductNum, "field 'tvProductNum'", TextView.class);
    target.llytResult = finder.findRequiredViewAsType(source, R.id.llytResult, "field 'llytResult'", LinearLayout.class);
    target.tvNoResult = finder.findRequiredViewAsType(source, R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
    target.rlytRelationDir = finder.findRequiredViewAsType(source, R.id.rlytRelationDir, "field 'rlytRelationDir'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // unbind must clear exactly the fields the constructor set, so adding a bound view means
    // adding its null assignment here too.
    target.ivCover = null;
    target.tvName = null;
    target.ivDirPersonalImg = null;
    target.ivPortrait = null;
    target.tvFollow = null;
    target.tvProductNum = null;
    target.llytResult = null;
    target.tvNoResult = null;
    target.rlytRelationDir = null;

    this.target = null;
  }
}
