/*
 * Wires the dialog's two photo-source buttons to its onClick when constructed and detaches them in
 * unbind, which may run only once.
 */
package com.zennovik.ysddy.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

/**
 * Routes the clicks of the two source buttons to the dialog's onClick until unbind.
 */
public class MethodChooseDialogUnbinder<T extends MethodChooseDialog> implements Unbinder {
  protected T target;

  private View btnTakePhotoView;
  private View btnGalleyView;

  public MethodChooseDialogUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // One listener serves both buttons, and ButterKnife's debounce guard is static, so a click on
    // either briefly blocks the other.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    };
    // Throws if the layout lacks the view; the text names the bound method for that error message.
    btnTakePhotoView = finder.findRequiredView(source, R.id.btnTakePhoto, "method 'onClick'");
    btnTakePhotoView.setOnClickListener(click);
    btnGalleyView = finder.findRequiredView(source, R.id.btnGalley, "method 'onClick'");
    btnGalleyView.setOnClickListener(click);
  }

  @Override public void unbind() {
    // A second unbind throws because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    btnGalleyView.setOnClickListener(null);
    btnGalleyView = null;

    this.target = null;
  }
}
