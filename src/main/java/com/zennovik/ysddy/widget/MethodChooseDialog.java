/*
 * Shows a title-less dialog offering two ways to pick an avatar image. Its two buttons both
 * dismiss the dialog and then report the choice through OnMethodChosenListener, so
 * setChooseListener must be called before either button can be tapped.
 */
package com.zennovik.ysddy.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennovik.ysddy.R;

public class MethodChooseDialog extends DialogFragment {

    private OnMethodChosenListener listener;

    public interface OnMethodChosenListener {
        public void onTakePhoto();

        public void onPickGallery();
    }

    public void setChooseListener(OnMethodChosenListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar; the window feature has to be requested here, before the dialog's
        // content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_avatar, container);
        // Binding connects the @OnClick method below to both buttons in the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btnTakePhoto, R.id.btnGalley})
    public void onClick(View v) {
        // The dialog closes before the callback runs, and an id other than the two buttons only
        // dismisses it.
        dismiss();
        switch (v.getId()) {
            case R.id.btnTakePhoto:
                listener.onTakePhoto();
                break;

            case R.id.btnGalley:
                listener.onPickGallery();
                break;

            default:
                break;
        }

    }
}
