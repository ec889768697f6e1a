/*
 * Loads a list of users through a UserListApiImpl and shows it on a StarListView. loadStars shows
 * a loading message and sends an empty parameter map. onResult hides the message, then either
 * shows the server's error or, for request code 1104 only, passes the user list to showStars.
 * onError hides the message and shows the network error.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api2.UserListApi;
import com.zennovik.ysddy.api.impl.UserListApiImpl;
import com.zennovik.ysddy.presenter.EmptyView;
import com.zennovik.ysddy.view.StarListView;

import java.util.HashMap;
import java.util.List;

public class UserListPresenter implements ResultCallback<Result<List<User>>>, EmptyView {

    private Context context = null;
    private StarListView view = null;
    private UserListApi model = null;

    private HashMap params;

    public UserListPresenter(Context context, StarListView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new UserListApiImpl(this.context, this);
    }

    @Override
    public void loadStars() {

        params = new HashMap();

        view.showLoading(context.getResources().getString(R.string.loading_txt));
        model.loadUsers(params);
    }

    @Override
    public void onResult(int requestCode, Result<List<User>> result) {
        if (isViewAttached()) {
            view.hideLoading();

            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                List<User> users = result.data;

                // Only code 1104 reaches the view. A successful reply under any other code only
                // hides the loading message.
                switch (requestCode) {
                    case 1104:
                        view.showStars(users);
                        break;
                }
            }
        }
    }

    public boolean isViewAttached() {
        // The view must be an Activity for this cast to succeed.
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showNetError();
    }
}
