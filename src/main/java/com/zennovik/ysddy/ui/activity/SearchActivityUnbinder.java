/*
 * Connects SearchActivity to its layout: the search text box, the history and hot-search lists and
 * containers, and six tappable views whose taps all go to the single click method. Three of the
 * tappable views are also stored on the target; ivBack, ivSetEmpty and llytEmpty are only listened
 * to. unbind nulls the ten target fields, then removes each of the six listeners through the views
 * kept in this binder. It clears target last, so a repeat call throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class SearchActivityUnbinder<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields holds a view with a listener so that unbind can detach it, including
   * the three views that have no matching field on the target.
   */
  private View rlytSearchDirView;

  private View rlytSearchFilmView;

  private View ivSearchView;

  private View ivBackView;

  private View ivSetEmptyView;

  private View llytEmptyView;

  /**
   * target is final because the six anonymous listeners capture it. Each listener calls click with
   * the tapped view, so click must tell the sources apart by that view.
   */
  public SearchActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.etSearchTxt = finder.findRequiredViewAsType(source, R.id.etSearchTxt, "field 'etSearchTxt'", EditText.class);
    target.rlytHistorySearch = finder.findRequiredViewAsType(source, R.id.rlytHistorySearch, "field 'rlytHistorySearch'", RelativeLayout.class);
    target.lvHistorySearch = finder.findRequiredViewAsType(source, R.id.lvHistorySearch, "field 'lvHistorySearch'", ListView.class);
    target.gvHotSearchDir = finder.findRequiredViewAsType(source, R.id.gvHotSearchDir, "field 'gvHotSearchDir'", GridView.class);
    target.lvHotSearchFilm = finder.findRequiredViewAsType(source, R.id.lvHotSearchFilm, "field 'lvHotSearchFilm'", ListView.class);
    View view;
    // The description names both the field and the method, so a lookup failure points at both
    // bindings.
    view = finder.findRequiredView(source, R.id.rlytSearchDir, "field 'rlytSearchDir' and method 'click'");
    target.rlytSearchDir = finder.castView(view, R.id.rlytSearchDir, "field 'rlytSearchDir'", RelativeLayout.class);
    rlytSearchDirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // view is reused for every listener-bearing lookup, so each one's View field is set before the
    // next reassignment.
    view = finder.findRequiredView(source, R.id.rlytSearchFilm, "field 'rlytSearchFilm' and method 'click'");
    target.rlytSearchFilm = finder.castView(view, R.id.rlytSearchFilm, "field 'rlytSearchFilm'", RelativeLayout.class);
    rlytSearchFilmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Plain field lookups can sit between listener bindings because they do not touch view.
    target.ivHotSearchDir = finder.findRequiredViewAsType(source, R.id.ivHotSearchDir, "field 'ivHotSearchDir'", ImageView.class);
    target.tvLeagueName = finder.findRequiredViewAsType(source, R.id.tvLeagueName, "field 'tvLeagueName'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'click'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Lookups with only a method binding are stored in the binder's own field, not on the target.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ivSetEmpty, "method 'click'");
    ivSetEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.llytEmpty, "method 'click'");
    llytEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearchTxt = null;
    target.rlytHistorySearch = null;
    target.lvHistorySearch = null;
    target.gvHotSearchDir = null;
    target.lvHotSearchFilm = null;
    target.rlytSearchDir = null;
    target.rlytSearchFilm = null;
    target.ivHotSearchDir = null;
    target.tvLeagueName = null;
    target.ivSearch = null;

    // Clearing the listeners means the views no longer hold callbacks that reach the activity
    // after unbinding.
    rlytSearchDirView.setOnClickListener(null);
    rlytSearchDirView = null;
    rlytSearchFilmView.setOnClickListener(null);
    rlytSearchFilmView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSetEmptyView.setOnClickListener(null);
    ivSetEmptyView = null;
    llytEmptyView.setOnClickListener(null);
    llytEmptyView = null;

    this.target = null;
  }
}
