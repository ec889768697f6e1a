/*
 * Fills a user profile view from the user detail, score and action stats requests for one user id.
 * loadUserProfile shows one loading message and sends all three with the same params map. onResult
 * handles each reply on its own by action code. It casts the reply to the Result type that code
 * carries and passes the data to the matching view method.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.CinemaApi;
import com.zennovik.ysddy.api.impl.ProfileRequestHandler;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.Score;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.view.UserProfileView;
import com.zennovik.ysddy.presenter.DialogView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for a user profile screen. One loadUserProfile call sends three requests, and each
 * reply reaches onResult on its own.
 */
public class UserProfilePresenter implements ResultCallback,
        DialogView {
    private Context context = null;
    private UserProfileView view = null;
    private CinemaApi api = null;
    private HashMap params;

    public UserProfilePresenter(Context context, UserProfileView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        api = new ProfileRequestHandler(this.context, this);
    }

    @Override
    public void loadUserProfile(String userId) {
        view.showLoading(context.getResources().getString(R.string.loading_txt));

        params = new HashMap();
        // One map serves all three calls, so each request sends the same user_id.
        params.put("user_id", userId);

        api.loadUserDetail(params);
        api.loadScore(params);
        api.loadActionStats(params);
    }

    @Override
    public void onResult(int action, Object result) {
        if (isViewActive()) {
            // The first reply to arrive hides the loading message, and the other two still run
            // their own cases later.
            view.hideLoading();
            // error and err_msg are reassigned in each case, so these initial values are never
            // read.
            int error = 0;
            String err_msg = null;
            switch (action) {
                case 1100:
                    error = ((Result<User>) result).error;
                    err_msg = ((Result<User>) result).err_msg;
                    // An error in one reply returns from this call only, and the other two replies
                    // are still handled when they arrive.
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    User user = ((Result<User>) result).data;
                    view.showUserInfo(user);
                    break;
                case 1113:
                    error = ((Result<Score>) result).error;
                    err_msg = ((Result<Score>) result).err_msg;
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Score score = ((Result<Score>) result).data;
                    view.showScore(score);
                    break;
                case 1115:
                    error = ((Result<List>) result).error;
                    err_msg = ((Result<List>) result).err_msg;
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List list = ((Result<List>) result).data;
                    view.showScoreDetails(list);
                    break;
            }
        }
    }

    public boolean isViewActive() {
        // view must be an Activity, and once it is finishing, replies are dropped.
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String msg) {
        // A failure of any of the three requests hides the loading message, even if other replies
        // are still pending.
        view.hideLoading();
        view.showNetError();
    }
}
