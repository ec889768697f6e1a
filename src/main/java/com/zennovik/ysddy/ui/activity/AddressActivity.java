/*
 * Lets the user view and edit contact details: real name, phone, home address and the webchat
 * field. initViews loads the saved values through the profile edit presenter when online, and
 * showUser copies them into the four inputs. Tapping save reads the inputs back into a fresh User
 * and passes it to savePrivateSettings.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.AddressView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.UserCallback;
import com.zennovik.ysddy.presenter2.ProfileEditPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;

public class AddressActivity extends BaseActivity implements AddressView {

    @BindView(R.id.etRealName)  EditText etRealName;
    @BindView(R.id.etPhone)     EditText etPhone;
    @BindView(R.id.etAddress)   EditText etAddress;
    @BindView(R.id.etWxNum)     EditText etWxNum;

    private UserCallback presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address;
    }

    @Override
    protected void getBundleExtras(Bundle arguments) {

    }

    @Override
    protected void initViews() {
        super.initViews();

        setToolbarTitle("通讯信息");

        // The activity is both the context and the AddressView the presenter calls back.
        presenter = new ProfileEditPresenter(this,this);

        // loadPrivateSettings is the initial load call, and retry repeats the same call.
        if (NetworkUtils.isNetworkAvailable(context)) {
            presenter.loadPrivateSettings();
        } else {
            showNetError();
        }

    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPrivateSettings();
            }
        });
    }

    @OnClick({R.id.btnSave})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Save does not check the network here; the presenter gets the request either way.
                presenter.savePrivateSettings(buildUser());
                break;
            default:
                break;
        }
    }

    @Override
    public void showUser(User user) {
        // Each input pairs with one User field, with etWxNum holding the webchat value; buildUser
        // writes them back in the same pairing.
        etRealName.setText(user.getRealname());
        etPhone.setText(user.getPhone());
        etAddress.setText(user.getHome_address());
        etWxNum.setText(user.getWebchat());

    }

    /**
     * Only these four fields are set, and every other User field keeps what a new User starts
     * with. Input text is not trimmed, so an empty field is sent as an empty string.
     */
    private User buildUser() {
        User user = new User();
        user.setRealname(etRealName.getText().toString());
        user.setPhone(etPhone.getText().toString());
        user.setHome_address(etAddress.getText().toString());
        user.setWebchat(etWxNum.getText().toString());
        return user;
    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(this, R.id.llytAddress);
    }
    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {}
    @Override
    protected void initListeners() {}
}
