/*
 * Fills the title and content text fields of QuestionInfoActivity from source and nulls them again
 * in unbind, which throws if it has already run.
 */
package com.zennovik.ysddy.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class QuestionInfoActivityUnbinder<T extends QuestionInfoActivity> implements Unbinder {
  protected T target;

  public QuestionInfoActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the field named in its
    // message.
    target.tvQuestionTitle = finder.findRequiredViewAsType(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionContent = finder.findRequiredViewAsType(source, R.id.tvQuestionContent, "field 'tvQuestionContent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuestionTitle = null;
    target.tvQuestionContent = null;

    this.target = null;
  }
}
