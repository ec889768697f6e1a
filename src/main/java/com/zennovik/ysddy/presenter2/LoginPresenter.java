/*
 * Loads the logged-in user's profile and unread mail count, and keeps the app's current user and
 * the user preferences in step with the server. loadUser() reads the token from the app's current
 * user, sends both requests with it and stores it in the user preferences. RecordRequester answers
 * through onResult, keyed by request id. A reply carrying a User is shown, written to preferences
 * and made the app's current user with the sent token attached. The user field is a separate
 * cached copy, read at construction and by reloadUser(), which showUser() and isLoggedIn() use.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.zennovik.ysddy.api2.RateApi;
import com.zennovik.ysddy.api.impl.RecordRequester;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.util.PreferenceUtil;
import com.zennovik.ysddy.view.UserView;
import com.zennovik.ysddy.presenter.PlaybackControl;

import java.util.HashMap;

public class LoginPresenter implements ResultCallback<Result>, PlaybackControl {

	private Context context = null;
	private UserView view = null;
	private RateApi model = null;
	private HashMap params = null;
	private YsddyApp app;
	private User user;
	private SharedPreferences prefs;
	/**
	 * Token sent by the last loadUser() call; onResult copies it onto the returned user.
	 */
	private String token;

	public LoginPresenter(Context context, UserView view) {
		if (view == null) {
			throw new IllegalArgumentException(
					"Constructor's parameters must not be Null");
		}

		this.context = context;
		this.view = view;
		this.model = new RecordRequester(this.context, this);
		
		// The context must be an Activity, since the cast is used to reach the application.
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
			case 2007:
				// This local variable shadows the user field, so the cached copy used by
				// showUser() and isLoggedIn() is not changed by this reply.
				User user = (User) result.data;
				view.showUser(user);
				// saveUserPrefs uses prefs, which only loadUser() assigns, so this relies on loadUser()
				// having run first.
				saveUserPrefs(user);
				// The returned user gets the token that was sent in loadUser() before it becomes the
				// app's current user.
				user.setToken(token);
				app.setCurrentUser(user);
				break;
			case 2025:
				int itemCount = (Integer) result.data;
				view.showRedDot(itemCount);
				break;
			}
		}
	}

	@Override
	public void loadUser() {
		token = app.loadCurrentUser().getToken();
		// An empty token means no request is sent and prefs stays unassigned.
		if ("".equals(token)) {
			view.showNotLoggedIn();
		} else {
			params = new HashMap();
			params.put("token", token);
			// Both requests are sent with the same params map.
			model.loadUserInfo(params);
			model.loadUnreadMailCount(params);
			prefs = PreferenceUtil.getUserPrefs(context);
			
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("token", token);
			// commit() writes the preference synchronously on the calling thread.
			editor.commit();
		}
	}

	@Override
	public void reloadUser() {
		// The user is re-read from the app, so later calls to showUser() and isLoggedIn() reflect a
		// login or logout made elsewhere.
		user = app.loadCurrentUser();
		view.loadData();
	}

	@Override
	public void showUser() {
		view.showUser(user);
	}

	@Override
	public boolean isLoggedIn() {
		// This checks the user cached here, which only the constructor and reloadUser() refresh.
		return !"".equals(user.getToken());
	}

	public void saveUserPrefs(User user) {
		// Requires prefs, which only loadUser() sets; each value goes under its own key and all of
		// them are written in one commit.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("userId", user.getUser_id());
		editor.putInt("is_director", user.getIs_director());
		editor.putString("avatar", user.getAvatar_full());
		editor.putString("nikeName", user.getNickname());
		editor.putString("personalSignature", user.getPersonal_signature());
		editor.putInt("tvInterview", user.getFilm_review_num());
		editor.putInt("filmShooting", user.getFilm_shoot_num());
		editor.putInt("awardTickets", user.getAward_num());
		editor.putString("backpic_full", user.getBackpic_full());
		
		editor.commit();
	}

	public boolean isViewAttached() {
		return view != null && !((Activity) context).isFinishing();
	}

	@Override
	public void onError(String errorMsg) {
		view.hideLoading();
		view.showError("");
	}
}
