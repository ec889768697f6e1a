/*
 * Loads a user's score and action totals for a score screen. refresh() shows the loading indicator
 * and sends both requests with the id of the user cached at construction. CountRequester answers
 * each request through onResult. There, id 1113 carries a Score and id 1115 a list of totals, and
 * each is handled on its own.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.CouponApi;
import com.zennovik.ysddy.api.impl.CountRequester;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.Score;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.presenter.Refreshable;
import com.zennovik.ysddy.view.ScoreView;

import java.util.HashMap;
import java.util.List;

public class UserScorePresenter implements ResultCallback, Refreshable {
	
	private Context context = null;
	private ScoreView view = null;
	private CouponApi model = null;
	private HashMap params;
	private YsddyApp app;
	private User user;

	public UserScorePresenter(Context context, ScoreView view) {

		if (view == null) {
			throw new IllegalArgumentException(
					"Constructor's parameters must not be Null");
		}
		this.context = context;
		this.view = view;
		this.model = new CountRequester(this.context, this);
		
		app = (YsddyApp) ((Activity) context).getApplication();
		// The user is read once here; refresh() keeps using this copy.
		user = app.loadCurrentUser();
	}

	@Override
	public void onResult(int id, Object object) {
		if (!isViewAttached()) {
			return;
		}
		// Called for each reply, so the indicator goes away as soon as the first of the two
		// replies arrives.
		view.hideLoading();
		int error;
		String msg;
		Result result;
		switch (id) {
		case 1113:
			result = (Result) object;
			error = result.error;
			msg = result.err_msg;
			if (error != 0) {
				// An error toast here does not stop the other reply from being shown when it
				// arrives.
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} else {
				Score score = (Score) result.data;
				view.showScore(score);
			}
			break;
		case 1115:
			result = (Result) object;
			error = result.error;
			msg = result.err_msg;
			if (error != 0) {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} else {
				List totals = (List) result.data;
				view.showTotals(totals);
			}
			break;
		}
	}

	@Override
	public void refresh() {
		view.showLoading(context.getResources().getString(R.string.loading_txt));
		params = new HashMap();
		// Appending an empty string turns the id into a String whatever its type; both requests
		// share this map.
		params.put("user_id", user.getUser_id() + "");
		model.loadScore(params);
		model.loadActionStats(params);
	}

	@Override
	public void onError(String errorMsg) {
		view.hideLoading();
		view.showNetError();
	}

	public boolean isViewAttached() {
		return view != null && !((Activity) view).isFinishing();
	}
}
