/*
 * Binds the login screen: the phone-number and password fields are assigned to the target, and
 * five views (btnLogin, tvRegister, tvForgetPwd, llytWXLogin and llytQQLogin) all forward clicks
 * to the single target.click, which receives the clicked view. Only those five views are kept in
 * private fields here. The target has no field for them, and unbind needs them to remove their
 * listeners.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class LoginActivityBinder<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btnLoginView;

  private View tvRegisterView;

  private View tvForgetPwdView;

  private View llytWXLoginView;

  private View llytQQLoginView;

  public LoginActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every click view, and each view is copied to its own field before
    // the local is reassigned.
    View view;
    target.etPhoneNum = finder.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.btnLogin, "method 'click'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRegister, "method 'click'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tvForgetPwd, "method 'click'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.llytWXLogin, "method 'click'");
    llytWXLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.llytQQLogin, "method 'click'");
    llytQQLoginView = view;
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

    target.etPhoneNum = null;
    target.etPwd = null;

    // Each listener is removed before its reference is dropped, so none of these views still holds
    // a listener that calls into the activity after unbinding.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    llytWXLoginView.setOnClickListener(null);
    llytWXLoginView = null;
    llytQQLoginView.setOnClickListener(null);
    llytQQLoginView = null;

    // Cleared last, so a second unbind fails the null check above.
    this.target = null;
  }
}
