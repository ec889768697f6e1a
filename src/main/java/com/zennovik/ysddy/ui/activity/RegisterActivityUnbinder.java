/*
 * Binds the phone, password, code and protocol-checkbox fields of RegisterActivity and sends taps
 * on two buttons, btnGetVcode and btnRegister, to the same click method, which must tell them
 * apart by the view it receives. unbind nulls the fields, detaches both listeners and then clears
 * target, so calling it twice throws.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class RegisterActivityUnbinder<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept here because unbind detaches their listeners after the target's
   * fields are already null, and btnRegister has no target field at all.
   */
  private View btnGetVcodeView;

  private View btnRegisterView;

  public RegisterActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.etPhoneNum = finder.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etVcode = finder.findRequiredViewAsType(source, R.id.etVcode, "field 'etVcode'", EditText.class);
    target.cbProtocols = finder.findRequiredViewAsType(source, R.id.cbProtocols, "field 'cbProtocols'", CheckBox.class);
    View view;
    view = finder.findRequiredView(source, R.id.btnGetVcode, "field 'btnGetVcode' and method 'click'");
    target.btnGetVcode = finder.castView(view, R.id.btnGetVcode, "field 'btnGetVcode'", Button.class);
    btnGetVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The local view is reused, so btnGetVcodeView must be stored before this reassignment.
    view = finder.findRequiredView(source, R.id.btnRegister, "method 'click'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhoneNum = null;
    target.etPwd = null;
    target.etVcode = null;
    target.cbProtocols = null;
    target.btnGetVcode = null;

    btnGetVcodeView.setOnClickListener(null);
    btnGetVcodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;

    this.target = null;
  }
}
