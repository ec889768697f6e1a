/*
 * Binds the help screen: the question list, the question input and the scroll view are assigned to
 * the target, and the commit button's clicks go to target.click through a debouncing listener.
 * Unbind reverses these steps and then clears target, so it can run only once per binder.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class HelpActivityBinder<T extends HelpActivity> implements Unbinder {
  protected T target;

  private View btnCommitView;

  public HelpActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvQuestion = finder.findRequiredViewAsType(source, R.id.lvQuestion, "field 'lvQuestion'", ListView.class);
    target.etQuestion = finder.findRequiredViewAsType(source, R.id.etQuestion, "field 'etQuestion'", EditText.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.btnCommit, "method 'click'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing steps share one read of
    // it; null means unbind has already run.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvQuestion = null;
    target.etQuestion = null;
    target.scrollView = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}
