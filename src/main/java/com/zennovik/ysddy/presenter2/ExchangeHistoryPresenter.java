/*
 * Loads the current user's exchange history ten entries at a time. The constructor reads the
 * logged-in User from the application once, and each loadNextPage call builds a fresh parameter
 * map with that user's token. The pageInfo field links the request to the reply. While it is null,
 * the call asks for the first page with a loading message and onResult replaces the list. After a
 * reply, it asks for curpage + 1 and onResult appends.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.PhoneApi;
import com.zennovik.ysddy.api.impl.ExchangeHistoryHandler;
import com.zennovik.ysddy.bean.ExchangeHistory;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.view.ExchangeHistoryView;
import com.zennovik.ysddy.presenter.BackListener;

import java.util.HashMap;
import java.util.List;

public class ExchangeHistoryPresenter implements ListResultCallback<Result<List<ExchangeHistory>>>, BackListener {
    private Context context = null;
    private ExchangeHistoryView view = null;
    private PhoneApi api = null;
    private Pageinfo pageInfo = null;
    private HashMap params;
    private YsddyApp app;
    private User user;

    public ExchangeHistoryPresenter(Context context, ExchangeHistoryView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        api = new ExchangeHistoryHandler(this.context, this);

        // context must be an Activity here, or this cast throws ClassCastException.
        app = (YsddyApp) ((Activity) this.context).getApplication();
        user = app.loadCurrentUser();
    }

    @Override
    public void loadNextPage() {
        params = new HashMap();
        params.put("token", user.getToken());
        params.put("pagesize", "10");

        if (pageInfo != null) {
            // For example, a reply with curpage 2 makes the next call send page "3".
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        api.loadExchangeLog(params);
    }

    @Override
    public void onResult(Result<List<ExchangeHistory>> result) {
        if (isViewActive()) {
            view.hideLoading();
            if (result.error != 0) {
                Toast.makeText(context, result.err_msg, Toast.LENGTH_SHORT).show();
                return;
            }
            List<ExchangeHistory> exchangeHistoryList = result.data;
            if (pageInfo == null) {
                view.showHistory(exchangeHistoryList);
            } else {
                view.appendHistory(exchangeHistoryList);
            }
            // This is stored only after a successful reply, so an error leaves pageInfo as it was
            // and the same page is requested next time. A reply with no pageinfo sends the next
            // call back to the first page.
            pageInfo = result.pageinfo;
        }
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        view.showNetError();
    }

    public boolean isViewActive() {
        return view != null && !((Activity) view).isFinishing();
    }
}
