/*
 * Binds the text inputs of an address form into fields of an AddressActivity and routes taps on
 * the save button to its click method, and unbind reverses this. The constructor needs the layout
 * to already be present in source. unbind may run only once, since it clears target and a second
 * call throws IllegalStateException.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class AddressActivityUnbinder<T extends AddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener, because the target has no field for the save
   * button.
   */
  private View btnSaveView;

  public AddressActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.etRealName = finder.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etWxNum = finder.findRequiredViewAsType(source, R.id.etWxNum, "field 'etWxNum'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btnSave, "method 'click'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRealName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etWxNum = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
