/*
 * Fetches the customer service contact details and two blocks of about text, and hands them to an
 * AboutView. loadAppInfo shows a loading message and starts the request on a handler that was
 * given this presenter as its callback. The reply comes back through onResult, which hides the
 * loading message. It then either toasts the server's error text or passes four fields of the
 * Communication to the view, and a network failure goes to onError instead.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.Refreshable;
import com.zennovik.ysddy.api.impl.OrderHistoryHandler;
import com.zennovik.ysddy.bean.Communication;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.view.AboutView;
import com.zennovik.ysddy.presenter.ActionListener;

public class CommunicationPresenter implements ListResultCallback<Result<Communication>>, ActionListener {
    private Context context = null;
    private AboutView view = null;
    private Refreshable api = null;

    public CommunicationPresenter(Context context, AboutView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;
        // The handler receives this presenter as its callback, which is the route by which replies
        // reach onResult and onError.
        api = new OrderHistoryHandler(this.context, this);
    }

    @Override
    public void loadAppInfo() {
        view.showLoading(context.getResources().getString(R.string.loading_txt));

        api.loadAppInfos();
    }

    @Override
    public void onResult(Result<Communication> r) {
        if (isViewActive()) {
            view.hideLoading();

            int error = r.error;
            String err_msg = r.err_msg;
            // Any non-zero error counts as failure, and r.data is read only when error is 0.
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                Communication communication = r.data;
                view.showServicePhone(communication.getCustomer_service_phone());
                view.showServiceQq(communication.getCustomer_service_qq());
                view.showAboutUs(communication.getAbout_us());
                view.showTeamCore(communication.getTeam_core());
            }
        }
    }

    public boolean isViewActive() {
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        view.showNetError();
    }
}
