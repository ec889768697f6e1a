/*
 * Lets the user edit their profile: nickname, birthday, sex, signature, avatar and background
 * picture. On open the presenter loads the profile and fills the form through the set methods, and
 * the get methods expose the form's current values; Save calls saveProfile. A picture change first
 * records the target field and then offers camera or gallery. The picked file is shown at once and
 * handed to the matching upload call. onActivityResult must forward to ImagePicker, or the
 * picker's callback never receives a result.
 */
package com.zennovik.ysddy.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.FileUploadView;
import com.zennovik.ysddy.presenter2.ProfileEditPresenter2;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.util.ImagePickCallback;
import com.zennovik.ysddy.util.ImagePicker;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.view.EditUserInfoView;
import com.zennovik.ysddy.widget.MethodChooseDialog;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EditUserInfoActivity extends BaseActivity implements EditUserInfoView {

    @BindView(R.id.ivUserBg)
    ImageView ivUserBg;
    @BindView(R.id.ivPortrait)
    ImageView ivPortrait;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.rBtnMale)
    RadioButton rBtnMale;
    @BindView(R.id.rBtnFemale)
    RadioButton rBtnFemale;
    @BindView(R.id.etSignature)
    EditText etSignature;
    private FileUploadView presenter;
    /**
     * Built in initViews together with the callback that shows and uploads the picked image.
     */
    ImagePicker imagePicker;
    private String nickname = "";
    private String uploadUrl;
    /**
     * Set to avatar or backpic_ver by the change buttons before the chooser opens; the pick
     * callback reads it to choose both the image view and the upload call.
     */
    private String uploadField;
    /**
     * Holds the most recently picked image file and is replaced on each pick.
     */
    File pickedImage;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initViews() {
        super.initViews();

        setToolbarTitle("资料编辑");
        presenter = new ProfileEditPresenter2(this, this);

        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadProfile();
        } else {
            showNetError();
        }
        imagePicker = new ImagePicker(this, new ImagePickCallback() {
            @Override
            public void onImagePicked(Uri imageUri, String imagePath) {
                Logger.log(imagePath);
                ("avatar".equals(uploadField) ? ivPortrait : ivUserBg).setImageURI(imageUri);
                pickedImage = new File(imagePath);
                // An avatar pick goes to uploadAvatar and a background pick to uploadBackground.
                // Any other value does nothing.
                switch (uploadField) {
                    case "avatar":
                        presenter.uploadAvatar(uploadField, pickedImage);
                        break;
                    case "backpic_ver":
                        presenter.uploadBackground(uploadField, pickedImage);
                        break;
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(EditUserInfoActivity.this, error, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadProfile();
            }
        });
    }

    @Override
    protected void onNetworkRetry() {

    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState state) {

    }

    @OnClick({R.id.tvBirthday, R.id.tvChangePortrait, R.id.tvChangeUserBg, R.id.btnSave})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvBirthday:
                showBirthdayPicker();
                break;
            case R.id.tvChangePortrait:
                uploadUrl = "https://api.videoapp.example/1.0.0//User/upload_avatar";
                // The field chosen here decides, once a picture is picked, which view shows it and
                // which upload method runs.
                uploadField = "avatar";
                showMethodChooser();
                break;
            case R.id.tvChangeUserBg:
                uploadUrl = "https://api.videoapp.example/1.0.0//User/upload_backpic_ver";
                uploadField = "backpic_ver";
                showMethodChooser();
                break;
            case R.id.btnSave:
                Logger.log("save");
                presenter.saveProfile();
                break;
        }
    }

    public void showBirthdayPicker() {
        // The picker opens on today's date, not on the birthday currently shown.
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                // DatePicker months are zero-based, hence m + 1, so March 5 1990 arrives as 1990,
                // 2, 5 and is shown as 1990-3-5.
                tvBirthday.setText(y + "-" + (m + 1) + "-" + d);
            }
        }, year, month, day);
        dialog.show();
    }


    public void showMethodChooser() {
        MethodChooseDialog dialog = new MethodChooseDialog();
        dialog.setChooseListener(new MethodChooseDialog.OnMethodChosenListener() {
            @Override
            public void onTakePhoto() {
                // Camera and gallery pass different argument sets to the picker, and neither
                // depends on uploadField, so avatar and background changes get the same settings.
                imagePicker.takePhoto(1, 1, 160, 160);
            }

            @Override
            public void onPickGallery() {
                imagePicker.pickFromGallery(3, 4, 240, 320);
            }
        });
        dialog.show(getSupportFragmentManager(), "avatarDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forward the picker never gets the camera or gallery result, and
        // onImagePicked never runs.
        imagePicker.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected View getLoadingTargetView() {
        // The scroll view is found by id on each call rather than kept as a bound field.
        return ButterKnife.findById(this, R.id.scrollView);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        //empty
    }


    @Override
    public void setNickname(String nickName) {
        etNickName.setText(nickName);
    }

    @Override
    public String getNickname() {
        // Trimmed, so a nickname typed as "  abc  " comes back as "abc".
        return etNickName.getText().toString().trim();
    }

    @Override
    public void setBirthdate(String birthday) {
        tvBirthday.setText(birthday);
    }

    @Override
    public void setSex(int gender) {
        // Only 1 checks male and any other value checks female, so a profile loaded with 0 reads
        // back as 2 from getSex.
        if (gender == 1) {
            rBtnMale.setChecked(true);
        } else {
            rBtnFemale.setChecked(true);
        }
    }

    @Override
    public int getSex() {
        // Maps the radio pair back to a number: male gives 1, female gives 2, and neither checked
        // gives 0.
        return rBtnMale.isChecked() ? 1 : (rBtnFemale.isChecked() ? 2 : 0);
    }

    @Override
    public void setSignature(String signature) {
        etSignature.setText(signature);
    }

    @Override
    public void setAvatar(String portraitUrl) {
        Glide.with(this).load(portraitUrl).into(ivPortrait);
    }

    @Override
    public void setBackground(String bgUrl) {
        Glide.with(this).load(bgUrl).into(ivUserBg);
    }

    @Override
    public String getSignature() {
        // Trimmed in the same way as the nickname.
        return etSignature.getText().toString().trim();
    }

    @Override
    public String getBirthdate() {
        // Returned exactly as displayed: y-m-d without padding from the picker, or whatever
        // setBirthdate last set.
        return tvBirthday.getText().toString();
    }

}
