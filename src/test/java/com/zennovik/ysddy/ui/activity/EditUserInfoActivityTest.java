/*
 * Drives profile editing end to end through Robolectric. MyActivity is built first and stored in
 * my, because openFromProfile opens the edit screen from the intent MyActivity starts when its
 * portrait is tapped. choose hands the screen a generated PNG as if the gallery had returned it,
 * and pick adds checks that the preview appears at once, the upload succeeds and the form is
 * loaded again. The first test uploads both images, saves the text fields and reopens everything
 * to read the server's values. The second checks that a blank nickname never reaches the server
 * and that an upload with the server stopped ends in the network error view.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static com.zennovik.ysddy.ui.activity.MyActivityTest.loadedImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Editing the profile from the profile hub: EditUserInfoActivity, ProfileEditPresenter2,
 * TicketRequestHandler, util.ImagePicker, ApiClient's uploads and the backend stand-in. The
 * screen shows each picked image at once, which needs Robolectric's native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditUserInfoActivityTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own Backend rule.
     */
    @Rule
    public Backend backend = new Backend();

    private User user;
    /**
     * Each test sets this before openFromProfile, which reads the started activity from it.
     */
    private MyActivity my;

    /**
     * Waiting for a non-empty nickname tells the helper that the profile request has answered and
     * filled the form, so callers can read the fields straight away.
     */
    private EditUserInfoActivity openFromProfile() {
        click(my.findViewById(R.id.ivLoginPortrait));
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
                shadowOf(my).getNextStartedActivity()).setup().get();
        assertTrue(Backend.waitFor(() -> edit.etNickName.getText().length() > 0));
        return edit;
    }

    /** Picks an image from the gallery through the screen's chooser dialog; shown previews it. */
    private void pick(EditUserInfoActivity edit, int changeButton, ImageView shown, ImageView other) {
        choose(edit, changeButton);
        // The preview is set from the picked image before the upload answers, and only in the view
        // that belongs to the tapped button.
        assertNotNull(shown.getDrawable());
        assertNull(other.getDrawable());
        // Polled, because the upload's toast only comes after the server answers.
        assertTrue(Backend.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
        // The profile is loaded again in place of the form.
        assertTrue(Backend.waitFor(() -> edit.findViewById(R.id.scrollView) != null));
    }

    /** Chooses an image from the gallery through the screen's chooser dialog. */
    private static void choose(EditUserInfoActivity edit, int changeButton) {
        click(edit.findViewById(changeButton));
        // The chooser is a DialogFragment found by the tag the screen adds it under; its dialog
        // holds the gallery button.
        DialogFragment chooser = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("avatarDialog");
        click(chooser.getDialog().findViewById(R.id.btnGalley));
        // The screen must ask for content with GET_CONTENT, and this same request is handed back
        // below so its request code matches.
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The button id goes into the URI, so portrait and background picks use different content
        // addresses.
        Uri image = Uri.parse("content://media/external/images/media/" + changeButton);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 8x8 PNG is encoded so the screen can decode it, which is why the class runs with
        // native graphics.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // registerInputStream makes the content resolver return these bytes when the screen opens
        // the URI.
        shadowOf(edit.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, new Intent().setData(image));
    }

    @Test
    public void picturesAreUploadedAndTheEditedFieldsSavedAndShownAgain() {
        // The user is kept so its old avatar can be compared with the one on the server after the
        // upload.
        user = backend.logIn("13800000005");
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        my = controller.get();
        EditUserInfoActivity edit = openFromProfile();
        assertEquals("苏青", edit.etNickName.getText().toString());
        assertTrue(edit.rBtnMale.isChecked());

        // Portrait first, background second; each call expects the other image view to be empty at
        // the moment of its pick.
        pick(edit, R.id.tvChangePortrait, edit.ivPortrait, edit.ivUserBg);
        pick(edit, R.id.tvChangeUserBg, edit.ivUserBg, edit.ivPortrait);
        // Logging in again fetches the server's current record, which is the reference for the
        // images shown.
        User uploaded = (User) backend.login("13800000005", "pass1234").data;
        assertNotEquals(user.getAvatar_full(), uploaded.getAvatar_full());
        assertEquals(uploaded.getAvatar_full(), loadedImage(edit.ivPortrait));
        assertEquals(uploaded.getBackpic_ver_full(), loadedImage(edit.ivUserBg));

        edit.etNickName.setText("苏青青");
        edit.rBtnFemale.setChecked(true);
        click(edit.tvBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 means May and the later check reads 1995-05-20.
        picker.updateDate(1995, 4, 20);
        // Pressing the positive button is what passes the date to the screen's listener;
        // updateDate alone does not.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        edit.etSignature.setText("新的签名");
        click(edit.findViewById(R.id.btnSave));
        // The screen finishes itself only once the save has answered.
        assertTrue(Backend.waitFor(edit::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The pause and resume cycle makes MyActivity load the profile again, which is what brings
        // in the saved nickname and signature.
        controller.pause().resume();
        assertTrue(Backend.waitFor(() -> "苏青青".equals(my.tvNickName.getText().toString())));
        assertEquals("新的签名", my.tvMoodText.getText().toString());
        assertEquals(uploaded.getAvatar_full(), loadedImage(my.ivLoginPortrait));
        // A second edit screen loads afresh, so these values come from the server and not from the
        // old form.
        EditUserInfoActivity again = openFromProfile();
        assertEquals("苏青青", again.etNickName.getText().toString());
        assertTrue(again.rBtnFemale.isChecked());
        assertEquals("1995-05-20", again.tvBirthday.getText().toString());
        assertEquals("新的签名", again.etSignature.getText().toString());
    }

    @Test
    public void anEmptyNicknameIsNotSavedAndAFailedUploadShowsTheNetworkError() {
        backend.logIn("13800000005");
        my = Robolectric.buildActivity(MyActivity.class).setup().get();
        EditUserInfoActivity edit = openFromProfile();
        // A single space must count as an empty nickname.
        edit.etNickName.setText(" ");
        click(edit.findViewById(R.id.btnSave));
        // The condition is never true, so this waits out the full wait and gives any save request
        // time to land before the checks below.
        Backend.waitFor(() -> false);

        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The server still holds the old nickname, so nothing was saved.
        assertEquals("苏青", ((User) backend.login("13800000005", "pass1234").data).getNickname());

        // With the server stopped, choose is used without pick's checks, and the failed upload
        // must bring up message_info instead of the success toast.
        backend.server.stop();
        choose(edit, R.id.tvChangeUserBg);
        assertTrue(Backend.waitFor(() -> edit.findViewById(R.id.message_info) != null));
    }
}
