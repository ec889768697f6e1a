/*
 * Binds an EditUserInfoActivity's portrait and background images, nickname and signature inputs,
 * two gender radio buttons and birthday text from source. Presses on four views (the birthday
 * text, the change-portrait text, the change-background text and the save button) go to the
 * activity's click method through debouncing listeners. Only the birthday text is both a field and
 * clickable; the other three clickable views are held only here. unbind nulls the seven fields,
 * detaches all four listeners and clears target, and can be called once.
 */
package com.zennovik.ysddy.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennovik.ysddy.R;

public class EditUserInfoActivityBinding<T extends EditUserInfoActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can detach each listener; three of the four have no field on the activity.
     */
    private View tvBirthdayView;
    private View tvChangePortraitView;
    private View tvChangeUserBgView;
    private View btnSaveView;

    public EditUserInfoActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivPortrait = finder.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", ImageView.class);
        target.ivUserBg = finder.findRequiredViewAsType(source, R.id.ivUserBg, "field 'ivUserBg'", ImageView.class);
        target.etNickName = finder.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
        // The two radio buttons are bound separately, so any grouping or mutual exclusion between
        // them comes from the layout or the activity, not from here.
        target.rBtnMale = finder.findRequiredViewAsType(source, R.id.rBtnMale, "field 'rBtnMale'", RadioButton.class);
        target.rBtnFemale = finder.findRequiredViewAsType(source, R.id.rBtnFemale, "field 'rBtnFemale'", RadioButton.class);
        // Looked up once as a plain View and then cast to TextView for the field, so the field and
        // the listener refer to the same view.
        tvBirthdayView = finder.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'click'");
        target.tvBirthday = finder.castView(tvBirthdayView, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        tvBirthdayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.etSignature = finder.findRequiredViewAsType(source, R.id.etSignature, "field 'etSignature'", EditText.class);
        tvChangePortraitView = finder.findRequiredView(source, R.id.tvChangePortrait, "method 'click'");
        tvChangePortraitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        tvChangeUserBgView = finder.findRequiredView(source, R.id.tvChangeUserBg, "method 'click'");
        tvChangeUserBgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // Save presses also go through target.click, debounced so a quick double tap is normally
        // handled once.
        btnSaveView = finder.findRequiredView(source, R.id.btnSave, "method 'click'");
        btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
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

        target.ivPortrait = null;
        target.ivUserBg = null;
        target.etNickName = null;
        target.rBtnMale = null;
        target.rBtnFemale = null;
        target.tvBirthday = null;
        target.etSignature = null;

        tvBirthdayView.setOnClickListener(null);
        tvBirthdayView = null;
        tvChangePortraitView.setOnClickListener(null);
        tvChangePortraitView = null;
        tvChangeUserBgView.setOnClickListener(null);
        tvChangeUserBgView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;

        this.target = null;
    }
}
