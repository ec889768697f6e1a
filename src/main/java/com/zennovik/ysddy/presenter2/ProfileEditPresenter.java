/*
 * Loads and saves the current user's private profile settings: real name, home address, phone and
 * chat id. Both requests carry the token of the user cached at construction and are answered
 * through onResult. A reply with id 2023 shows the returned User, and one with id 2024 confirms
 * the save and finishes the activity.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.api2.ProfileApi;
import com.zennovik.ysddy.api.impl.ProfileApiImpl;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.view.AddressView;
import com.zennovik.ysddy.presenter.UserCallback;

import java.util.HashMap;

public class ProfileEditPresenter implements ResultCallback<Result>, UserCallback {
	
	private Context context = null;
	private AddressView view = null;
	private ProfileApi model = null;
	private HashMap params = null;
	private YsddyApp app;
	private User user;

	public ProfileEditPresenter(Context context, AddressView view) {

		if (view == null) {
			throw new IllegalArgumentException(
					"Constructor's parameters must not be Null");
		}
		this.context = context;
		this.view = view;
		this.model = new ProfileApiImpl(this.context, this);
		
		// The context must be an Activity for this cast to reach the application.
		app = (YsddyApp) ((Activity) context).getApplication();
		user = app.loadCurrentUser();
	}

	@Override
	public void onResult(int id, Result result) {
		if (!isViewAttached()) {
			return;
		}
		int error = result.error;
		String msg = result.err_msg;
		if (error != 0) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		} else {
			switch (id) {
			case 2023:
				User user = (User) result.data;
				// A successful reply with no user leaves the view unchanged.
				if (user != null) {
					view.showUser(user);
				}
				break;
			case 2024:
				Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
				((Activity)context).finish();
				break;
			}
		}
	}

	@Override
	public void loadPrivateSettings() {
		params = new HashMap();
		params.put("token", user.getToken());
		model.loadPrivateSettings(params);
	}

	@Override
	public void savePrivateSettings(User user) {
		params = new HashMap();
		// The token comes from the cached user field, while the other values come from the edited
		// user passed in, which shadows that field.
		params.put("token", this.user.getToken());
		params.put("realname", user.getRealname());
		params.put("home_address", user.getHome_address());
		params.put("phone", user.getPhone());
		params.put("webchat", user.getWebchat());
		model.savePrivateSettings(params);
	}

	@Override
	public void onError(String errorMsg) {
		
	}

	public boolean isViewAttached() {
		return view != null && !((Activity) view).isFinishing();
	}
}
