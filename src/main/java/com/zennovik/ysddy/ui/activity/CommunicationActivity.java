/*
 * Shows the customer-service phone, QQ and a message to users, all loaded once at setup through
 * CommunicationPresenter, which calls showServicePhone, showServiceQq and showAboutUs. The call
 * button opens the dialer with the displayed phone text. The other AboutView callbacks are empty,
 * so loading, error and tip calls show nothing.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.ActionListener;
import com.zennovik.ysddy.presenter2.CommunicationPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.AboutView;

import java.util.List;

public class CommunicationActivity extends BaseActivity implements AboutView {

	@BindView(R.id.tvPhone)TextView tvPhone;
	@BindView(R.id.tvQQ)TextView tvQQ;
	@BindView(R.id.tvToUser)TextView tvToUser;
	ActionListener presenter = null;


	@OnClick({R.id.btnCall})
	public void click(View view){
		switch (view.getId()){
			case R.id.btnCall:
				// The number comes from tvPhone's displayed text, which is the filled
				// service_phone format and not the raw value; ACTION_DIAL only opens the dialer
				// and does not place the call.
				Intent dial = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + tvPhone.getText()));
				dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(dial);
				break;
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		toolbar.setNavigationIcon(R.mipmap.ic_back_gray);
		setToolbarTitle("联系客服");
		presenter = new CommunicationPresenter(this,this);
		// Loaded without a network check, and with showNetError empty no error view appears on
		// failure.
		presenter.loadAppInfo();
	}

	@Override
	protected View getLoadingTargetView() {
		// No loading target is given, so no view is marked for loading or error display.
		return null;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_communication;
	}

	@Override
	public void showLoading(String msg) {

	}

	@Override
	public void showNetError() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(String message) {

	}

	@Override
	public void showTeamCore(List objects) {

	}

	@Override
	public void showServicePhone(String phone) {
		String phoneFormat = getResources().getString(R.string.service_phone);
		// The phone is inserted into the service_phone format string, and the result is the text
		// the call button later dials.
		tvPhone.setText(String.format(phoneFormat,phone));
	}

	@Override
	public void showServiceQq(String qq) {
		String qqFormat = getResources().getString(R.string.service_qq);
		tvQQ.setText(String.format(qqFormat,qq));
	}

	@Override
	public void showAboutUs(String toUser) {
		tvToUser.setText(toUser);
	}

	@Override
	public void showTip(String message) {

	}

	@Override
	protected void onNetworkChanged(NetworkUtils.NetworkState state) {

	}
}
