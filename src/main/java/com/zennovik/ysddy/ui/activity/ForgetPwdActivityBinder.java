/*
 * Looks up the password-reset screen's views by id in a source through a Finder, stores the
 * verification-code button and three text fields in the target activity, and wires both buttons to
 * the target's click method. Each clicked view is also kept here so that unbind can detach its
 * listener later. Unbind must follow construction and may run only once, because it clears
 * this.target and a second call throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class ForgetPwdActivityBinder<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener; the same view is also stored in
   * target.btnGetVerificationCode.
   */
  private View btnGetVerificationCodeView;

  /**
   * The reset button has no field on the target, so this is the only reference to it.
   */
  private View btnResetPwdView;

  public ForgetPwdActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnGetVerificationCode, "field 'btnGetVerificationCode' and method 'click'");
    target.btnGetVerificationCode = finder.castView(view, R.id.btnGetVerificationCode, "field 'btnGetVerificationCode'", Button.class);
    btnGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVcode = finder.findRequiredViewAsType(source, R.id.etVcode, "field 'etVcode'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.btnResetPwd, "method 'click'");
    btnResetPwdView = view;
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

    target.btnGetVerificationCode = null;
    target.etPhone = null;
    target.etVcode = null;
    target.etPwd = null;

    btnGetVerificationCodeView.setOnClickListener(null);
    btnGetVerificationCodeView = null;
    btnResetPwdView.setOnClickListener(null);
    btnResetPwdView = null;

    this.target = null;
  }
}
