/*
 * Sends a single request for one user's dynamics and shows the returned list in a DynamicsView
 * that is hosted as a fragment. loadDynamics passes only user_id, and replies arrive in onResult
 * tagged with an action code. Only code 1106 is handled, so any other action is ignored.
 */
package com.zennovik.ysddy.presenter2;

import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.api2.SearchApi;
import com.zennovik.ysddy.api.impl.SearchApiImpl;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.view.DynamicsView;
import com.zennovik.ysddy.presenter.StatusView;
import com.zennovik.ysddy.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Loads one user's dynamics. No loading indicator is shown for this request.
 */
public class FollowersPresenter implements ResultCallback, StatusView {
    private Context context = null;
    private DynamicsView view = null;
    private SearchApi api = null;
    private HashMap params;

    public FollowersPresenter(Context context, DynamicsView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;
        api = new SearchApiImpl(this.context, this);
    }

    @Override
    public void loadDynamics(String userId) {
        params = new HashMap();
        params.put("user_id", userId);

        api.loadDynamics(params);
    }

    @Override
    public void onResult(int action, Object result) {
        // isAdded() on the BaseFragment keeps a reply from touching a fragment that has been
        // detached, so view must be a BaseFragment.
        if (isViewActive()) {
            int error;
            String err_msg;

            switch (action) {
                case 1106:
                    error = ((Result<List>) result).error;
                    err_msg = ((Result<List>) result).err_msg;
                    // A non-zero error shows the server message as a toast and returns before data
                    // is read.
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List dynamics = (List) ((Result) result).data;
                    view.showDynamics(dynamics);
                    break;
            }
        }
    }

    public boolean isViewActive() {
        return view != null && ((BaseFragment) view).isAdded();
    }

    @Override
    public void onError(String msg) {
        view.showNetError();
    }
}
