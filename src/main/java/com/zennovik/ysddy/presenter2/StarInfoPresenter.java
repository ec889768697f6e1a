/*
 * Loads one profile by user id through a SearchApiImpl and shows it on a StarInfoView.
 * loadStarInfo sends the id as user_id. The reply arrives in onResult, which handles only code
 * 1105: it casts the response to Result and the data to StarInfo, or shows the server's message on
 * error. initTabs just forwards to the view, and onError hides the loading indicator and shows the
 * network error.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.StarInfo;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api2.SearchApi;
import com.zennovik.ysddy.api.impl.SearchApiImpl;
import com.zennovik.ysddy.presenter.MessageView;
import com.zennovik.ysddy.view.StarInfoView;

import java.util.HashMap;

public class StarInfoPresenter implements ResultCallback, MessageView {

    private Context context = null;
    private StarInfoView view = null;
    private SearchApi model = null;

    private HashMap params;

    public StarInfoPresenter(Context context, StarInfoView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new SearchApiImpl(this.context, this);
    }

    @Override
    public void initTabs() {
        view.initTabs();
    }

    @Override
    public void loadStarInfo(String id) {
        params = new HashMap();
        params.put("user_id", id);

        model.loadStarInfo(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int requestCode, Object response) {
        if (isViewAttached()) {
            switch (requestCode) {
                case 1105:
                    Result result = (Result) response;
                    int error = result.error;
                    String err_msg = result.err_msg;
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                    } else {
                        StarInfo info = (StarInfo) result.data;
                        view.showInfo(info);
                    }
                    break;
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
