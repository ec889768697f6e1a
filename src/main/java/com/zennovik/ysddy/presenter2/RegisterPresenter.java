/*
 * Validates the phone, password and agreement inputs before sending them to CommentApiImpl. Each
 * validate method reads one value from the view and returns true, or shows a toast naming the
 * problem and returns false. sendVerifyCode() checks only the phone. register() checks all three
 * and shows a progress dialog while the request runs. A successful registration reply that carries
 * a User makes that user the app's current user before the view is told.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennovik.ysddy.api2.CommentApi;
import com.zennovik.ysddy.api.impl.CommentApiImpl;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.util.PreferenceUtil;
import com.zennovik.ysddy.presenter.PagerControl;
import com.zennovik.ysddy.view.RegisterView;

import java.util.HashMap;

/**
 * Registration screen. sendVerifyCode() requests a verification code and register() submits the
 * registration. Both reply through onResult.
 */
public class RegisterPresenter implements ResultCallback, PagerControl {

	private Context context = null;
	private RegisterView view = null;
	private CommentApi model;
	private HashMap params;
	private YsddyApp app;
	private SharedPreferences prefs;

	public RegisterPresenter(Context context, RegisterView view) {
		if (view == null) {
			throw new IllegalArgumentException(
					"Constructor's parameters must not be Null");
		}

		this.context = context;
		this.view = view;
		this.model = new CommentApiImpl(this.context, this);

		// The context must be an Activity for this cast to reach the application.
		app = (YsddyApp) ((Activity) this.context).getApplication();

		prefs = PreferenceUtil.getSettingsPrefs(context);
	}

	public boolean validatePhone() {
		boolean isPass = false;
		String value = view.getPhone();
		if (TextUtils.isEmpty(value)) {
			Toast.makeText(context, "请输入您的手机号码", Toast.LENGTH_SHORT).show();
		} else if (!DateUtils.isMobileNumber(value)) {
			Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
		} else {
			isPass = true;
		}
		return isPass;
	}

	public boolean validatePassword() {
		boolean isPass = false;
		String value = view.getPassword();
		if (TextUtils.isEmpty(value)) {
			Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
		} else {
			isPass = true;
		}
		return isPass;
	}
	
	public boolean validateAgreement() {
		boolean isPass = false;
		if (!view.isAgreementChecked()) {
			Toast.makeText(context, "请同意《悦视大导演使用协议》",
					Toast.LENGTH_SHORT).show();
		} else {
			isPass = true;
		}
		return isPass;
	}

	@Override
	public void onResult(int id, Object object) {
		if (!isViewAttached()) {
			return;
		}
		// Dismissed on every reply, including replies to sendVerifyCode(), which shows no dialog.
		view.dismissProgressDialog();
		Result result = (Result) object;
		int errorCode = result.error;
		String errorMsg = result.err_msg;
		if (errorCode != 0) {
			Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
		} else {
			switch (id) {
			case 2000:
				Toast.makeText(context, "请留意短信通知", Toast.LENGTH_SHORT).show();
				view.onVcodeSent();
				break;
			case 2004:
				User user = (User) result.data;
				// A success code with no user data is still reported to the user as a failed
				// registration.
				if (user != null) {
					Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
					
					app.setCurrentUser(user);

					view.onRegisterSuccess();
					
				}  else {
					Toast.makeText(context, "注册失败", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}

	@Override
	public void sendVerifyCode() {
		if (validatePhone()) {
			params = new HashMap();
			params.put("phone", view.getPhone());
			model.sendRegisterCode(params);
		}
	}

	@Override
	public void register() {
		// The checks run left to right and stop at the first failure, so only that one shows a
		// toast: an empty password together with an unticked agreement reports only the password.
		if (validatePhone() && validatePassword() && validateAgreement()) {
			view.showProgressDialog("正在注册，请稍候...");
			
			params = new HashMap();
			params.put("phone", view.getPhone());
			params.put("password", view.getPassword());
			params.put("vcode", view.getVerifyCode());
			model.registerByPhone(params);
		}
	}

	@Override
	public void onError(String errorMsg) {
		// A network failure also dismisses the dialog, so it does not stay up after a failed
		// request.
		view.dismissProgressDialog();
		Toast.makeText(context, "请检查网络连接", Toast.LENGTH_SHORT).show();
	}

	public boolean isViewAttached() {
		return view != null && !((Activity) view).isFinishing();
	}
}
