/*
 * Registration screen: a RegisterPresenter reads the phone, verification code, password and
 * agreement checkbox through the RegisterView getters, which trim the text inputs. The two buttons
 * either request a code or submit the registration, and each works only when a network is present.
 * The presenter reports back through onVcodeSent(), which starts a 60-second countdown on the code
 * button, through the progress-dialog methods, and through onRegisterSuccess(), which opens the
 * profile page. onPause() cancels any running countdown.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.PagerControl;
import com.zennovik.ysddy.presenter2.RegisterPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.RegisterView;

public class RegisterActivity extends BaseActivity implements RegisterView{


    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;

    @BindView(R.id.btnGetVcode)
    Button btnGetVcode;

    @BindView(R.id.etVcode)
    EditText etVcode;

    @BindView(R.id.cbProtocols)
    CheckBox cbProtocols;

    @BindView(R.id.etPwd)
    EditText etPwd;

    private PagerControl presenter;
    /**
     * The running countdown, kept so that onPause() can cancel it.
     */
    private CountDownTimer vcodeTimer;
    /**
     * Seconds left on the code button: 0 when no countdown runs, set to 60 by onVcodeSent() and
     * updated on each tick.
     */
    private int vcodeCountdown=0;


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("注册");
        presenter=new RegisterPresenter(context,this);
    }

    @Override
    protected void setToolbarTitle(String title) {
        // Whatever title is passed in, the toolbar always shows the register title.
        super.setToolbarTitle("注册");
    }

    @OnClick({R.id.btnGetVcode,R.id.btnRegister})
    public void click(View view){
        // Offline, both buttons show a toast and return, so no code request or registration
        // reaches the presenter.
        if (!NetworkUtils.isNetworkAvailable(context)){
            Toast.makeText(context,"请检查网络连接",Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()){
            case R.id.btnGetVcode:
                presenter.sendVerifyCode();
                break;
            case R.id.btnRegister:
                presenter.register();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public String getPhone() {
        // Trimmed, so leading or trailing spaces are never sent.
        return etPhoneNum.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // The password is trimmed as well, so spaces at either end are not part of it.
        return etPwd.getText().toString().trim();
    }

    @Override
    public boolean isAgreementChecked() {
        return cbProtocols.isChecked();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void dismissProgressDialog() {
        // Dismisses the dialog that showProgressDialog() opens.
        progressDialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showProgressDialog(String message) {
        // progressDialog is inherited from the base class; the message is set before show() so
        // that it appears with the dialog.
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void onRegisterSuccess() {
        // Opens the profile page after a successful registration.
        navigateTo(MyActivity.class);
    }

    @Override
    public String getVerifyCode() {
        return etVcode.getText().toString().trim();
    }

    /**
     * The code is on its way: the button stays disabled and counts the seconds down until another
     * code may be requested.
     */
    @Override
    public void onVcodeSent() {
        vcodeCountdown=60;
        startVcodeTimer();
    }

    private void startVcodeTimer() {
        btnGetVcode.setEnabled(false);
        // Runs for vcodeCountdown seconds, with one tick per second.
        vcodeTimer=new CountDownTimer(vcodeCountdown*1000L,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms left gives (59,400+999)/1000 = 60, and 1
                // ms left gives 1.
                vcodeCountdown=(int) ((millisUntilFinished+999)/1000);
                btnGetVcode.setText(vcodeCountdown+"秒");
            }

            @Override
            public void onFinish() {
                // Clears the count, then re-enables the button with its original label.
                vcodeCountdown=0;
                btnGetVcode.setEnabled(true);
                btnGetVcode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onPause() {
        // cancel() does not run onFinish(), so after a pause the button keeps its disabled state
        // and its last count.
        if (vcodeTimer!=null){
            vcodeTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void showTip(String tip) {

    }

    @Override
    protected void onStop() {
        super.onStop();

    }


}
