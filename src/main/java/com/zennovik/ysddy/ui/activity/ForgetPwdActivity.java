/*
 * Reset-password screen. A ResetPasswordPresenter reads the phone, code and new password through
 * the getters, and reports back through the view callbacks. The two buttons go to sendVerifyCode
 * and resetPassword, and onResetSuccess closes the screen.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.ToggleControl;
import com.zennovik.ysddy.presenter2.ResetPasswordPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.ResetPasswordView;

public class ForgetPwdActivity extends BaseActivity implements ResetPasswordView {
    @BindView(R.id.etVcode)
    EditText etVcode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.btnGetVerificationCode)
    Button btnGetVerificationCode;
    /**
     * Held as the ToggleControl interface; it is created in initViews, before any click can reach
     * it.
     */
    private ToggleControl presenter;

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("重置密码");
        presenter = new ResetPasswordPresenter(this,this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    /**
     * 点击监听
     */
    @OnClick({R.id.btnGetVerificationCode, R.id.btnResetPwd})
    public void click(View view){
        switch (view.getId()){
            case R.id.btnGetVerificationCode://获取验证码
                // The code request goes through presenter.sendVerifyCode() and the reset goes
                // through presenter.resetPassword().
                presenter.sendVerifyCode();
                break;
            case R.id.btnResetPwd://重置密码
                presenter.resetPassword();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public String getPassword() {
        // Each getter returns the trimmed field text, so input made only of spaces becomes an
        // empty string.
        return etPwd.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getVcode() {
        return etVcode.getText().toString().trim();
    }

    @Override
    public void showMessage(String message) {
        // Sets the text on the base class's progressDialog and shows it.
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void showProgress() {
        // Dismisses the dialog that showMessage showed.
        progressDialog.dismiss();
    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public void onResetSuccess() {
        // A successful reset closes this screen.
        finish();
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showNetError() {

    }
}
