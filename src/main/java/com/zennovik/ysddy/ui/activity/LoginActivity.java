/*
 * Login screen for phone and password, QQ or WeChat, with the login work done by a LoginPresenter2
 * created in initViews. Clicks are refused while offline and otherwise sent by view id to the
 * presenter or to the register and forgotten-password screens. getPhone and getPassword give the
 * trimmed input, and goHome opens MyActivity. Activity results are handed to the presenter, and
 * onResume carries on a WeChat login from the code, openid and token kept in YsddyApp.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.ActivityNavigator;
import com.zennovik.ysddy.presenter2.LoginPresenter2;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.view.LoginView;

/**
 *　　Desc：登录
 */
public class LoginActivity extends BaseActivity implements LoginView {
    /**
     * Set only in getBundleExtras, from the extras under the key phoneNum.
     */
    private String phoneNum;
    /**
     * Declared as ActivityNavigator but holds the LoginPresenter2 from initViews; click,
     * onActivityResult and onResume all call it.
     */
    private ActivityNavigator presenter;

    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    @BindView(R.id.etPwd)
    EditText etPwd;

    @Override
    protected void initViews() {
        super.initViews();
        // The title passed here does not matter, because the override below sets 登录 every time.
        setToolbarTitle("登录");
        presenter = new LoginPresenter2(this, this);
    }

    @OnClick({R.id.btnLogin, R.id.tvRegister, R.id.tvForgetPwd, R.id.llytWXLogin, R.id.llytQQLogin})
    public void click(View view) {
        // The network check comes first, so offline even the register and forgotten-password links
        // show only the toast.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each of the five ids bound in @OnClick has its own case, so no default is needed.
        switch (view.getId()) {
            case R.id.btnLogin:
                presenter.loginWithPhone();
                break;
            case R.id.tvRegister:
                navigateTo(RegisterActivity.class);
                break;
            case R.id.tvForgetPwd:
                navigateTo(ForgetPwdActivity.class);
                break;
            case R.id.llytQQLogin:
                presenter.loginWithQq();
                break;
            case R.id.llytWXLogin:
                presenter.loginWithWx();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void setToolbarTitle(String title) {
        // Ignores the title argument and passes 登录 to the base class.
        super.setToolbarTitle("登录");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Without a phoneNum extra, phoneNum stays null.
        if (extras != null) {
            phoneNum = extras.getString("phoneNum");
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public String getPhone() {
        return etPhoneNum.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // The password is trimmed too, so leading and trailing spaces are dropped from what this
        // returns.
        return etPwd.getText().toString().trim();
    }

    @Override
    public void goHome() {
        navigateTo(MyActivity.class);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code, result code and intent is passed to the presenter unchanged.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WeChat code and the token are logged only as *** or as empty, never as their values.
        Logger.log("YsddyApp.wxCode=" + (TextUtils.isEmpty(YsddyApp.wxCode) ? "" : "***") + "\t Wx_openid()=" + YsddyApp.currentUser.getWx_openid());
        Logger.log("YsddyApp.mUser.getWx_token()=" + (TextUtils.isEmpty(YsddyApp.currentUser.getWx_token()) ? "" : "***") + "\t YsddyApp.mUser.getWx_token()=" + YsddyApp.currentUser.getWx_openid());
        // A WeChat code with no openid yet takes the first branch. loginWithWxToken runs only when
        // both the token and the openid are present. Otherwise nothing happens on resume.
        if (!TextUtils.isEmpty(YsddyApp.wxCode) && TextUtils.isEmpty(YsddyApp.currentUser.getWx_openid())) {
            presenter.fetchWxAccessToken();
        } else if (!TextUtils.isEmpty(YsddyApp.currentUser.getWx_token()) && !TextUtils.isEmpty(YsddyApp.currentUser.getWx_openid())) {
            presenter.loginWithWxToken(YsddyApp.currentUser.getWx_openid(), YsddyApp.currentUser.getWx_token());
        }
    }
}
