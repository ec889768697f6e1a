/*
 * Binds the gallery screen: the grid, the photo container and the photo view are looked up by id
 * and assigned to the target, and the delete icon forwards clicks to target.click. Unbind nulls
 * those fields, detaches the listener and clears target, so any later call throws
 * IllegalStateException.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

import uk.co.senab.photoview.PhotoView;

public class GalleryActivityBinder<T extends GalleryActivity> implements Unbinder {
  protected T target;

  private View ivDeleteView;

  public GalleryActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.gvGallery = finder.findRequiredViewAsType(source, R.id.gvGallery, "field 'gvGallery'", GridView.class);
    target.rlytPhoto = finder.findRequiredViewAsType(source, R.id.rlytPhoto, "field 'rlytPhoto'", RelativeLayout.class);
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", PhotoView.class);
    // The delete icon is bound only for clicks; findRequiredView throws if the id is absent, and
    // the description in its message names the method.
    view = finder.findRequiredView(source, R.id.ivDelete, "method 'click'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

    target.gvGallery = null;
    target.rlytPhoto = null;
    target.ivPhoto = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    this.target = null;
  }
}
