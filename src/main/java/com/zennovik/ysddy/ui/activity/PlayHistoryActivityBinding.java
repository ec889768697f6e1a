/*
 * Binds the play-history layout into a PlayHistoryActivity: a list, an empty-result label, five
 * groups each made of a container view, an ImageView and a TextView, and two count layouts. No
 * listeners are attached, so the binder keeps no views of its own, and unbind only nulls the
 * target's fields and then target itself. The Butter Knife Finder throws when an id is missing or
 * a view has the wrong class, so the constructor either binds every field or fails.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zennovik.ysddy.R;

/**
 * Binder for the view in [PlayHistoryActivity].
 */
public class PlayHistoryActivityBinding<T extends PlayHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * target need not be final here because no anonymous listener captures it.
   */
  public PlayHistoryActivityBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.lvHistory = finder.findRequiredViewAsType(source, R.id.lvHistory, "field 'lvHistory'", ListView.class);
    target.tvNoResult = finder.findRequiredViewAsType(source, R.id.tvNoResult, "field 'tvNoResult'", TextView.class);
    // The v-prefixed views are fetched with findRequiredView and no class, so any View at that id
    // satisfies them and no cast can fail.
    target.vMicroFilm = finder.findRequiredView(source, R.id.vMicroFilm, "field 'vMicroFilm'");
    target.ivMicroFilm = finder.findRequiredViewAsType(source, R.id.ivMicroFilm, "field 'ivMicroFilm'", ImageView.class);
    target.tvMicroFilm = finder.findRequiredViewAsType(source, R.id.tvMicroFilm, "field 'tvMicroFilm'", TextView.class);
    target.vMicroDrama = finder.findRequiredView(source, R.id.vMicroDrama, "field 'vMicroDrama'");
    target.ivMicroDrama = finder.findRequiredViewAsType(source, R.id.ivMicroDrama, "field 'ivMicroDrama'", ImageView.class);
    target.tvMicroDrama = finder.findRequiredViewAsType(source, R.id.tvMicroDrama, "field 'tvMicroDrama'", TextView.class);
    target.vMicroColumn = finder.findRequiredView(source, R.id.vMicroColumn, "field 'vMicroColumn'");
    target.ivMicroColumn = finder.findRequiredViewAsType(source, R.id.ivMicroColumn, "field 'ivMicroColumn'", ImageView.class);
    target.tvMicroColumn = finder.findRequiredViewAsType(source, R.id.tvMicroColumn, "field 'tvMicroColumn'", TextView.class);
    target.vMicroShow = finder.findRequiredView(source, R.id.vMicroShow, "field 'vMicroShow'");
    target.ivMicroShow = finder.findRequiredViewAsType(source, R.id.ivMicroShow, "field 'ivMicroShow'", ImageView.class);
    target.tvMicroShow = finder.findRequiredViewAsType(source, R.id.tvMicroShow, "field 'tvMicroShow'", TextView.class);
    target.vSchoolFilm = finder.findRequiredView(source, R.id.vSchoolFilm, "field 'vSchoolFilm'");
    target.ivSchoolFilm = finder.findRequiredViewAsType(source, R.id.ivSchoolFilm, "field 'ivSchoolFilm'", ImageView.class);
    target.tvSchoolFilm = finder.findRequiredViewAsType(source, R.id.tvSchoolFilm, "field 'tvSchoolFilm'", TextView.class);
    target.rlytCountWidth = finder.findRequiredViewAsType(source, R.id.rlytCountWidth, "field 'rlytCountWidth'", RelativeLayout.class);
    target.llytCount = finder.findRequiredViewAsType(source, R.id.llytCount, "field 'llytCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is the binder's only state. A null value therefore means unbind already ran, and a
    // second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvHistory = null;
    target.tvNoResult = null;
    target.vMicroFilm = null;
    target.ivMicroFilm = null;
    target.tvMicroFilm = null;
    target.vMicroDrama = null;
    target.ivMicroDrama = null;
    target.tvMicroDrama = null;
    target.vMicroColumn = null;
    target.ivMicroColumn = null;
    target.tvMicroColumn = null;
    target.vMicroShow = null;
    target.ivMicroShow = null;
    target.tvMicroShow = null;
    target.vSchoolFilm = null;
    target.ivSchoolFilm = null;
    target.tvSchoolFilm = null;
    target.rlytCountWidth = null;
    target.llytCount = null;

    // Cleared after the fields, so the guard above still sees target during this unbind.
    this.target = null;
  }
}
