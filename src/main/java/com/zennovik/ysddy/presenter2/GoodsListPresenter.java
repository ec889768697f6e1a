/*
 * Drives a goods list screen. loadGoods fetches pages of 8 items through a payment request
 * handler, and exchangeGoods sends an exchange request for one item using the stored user's token.
 * Replies come back through onResult keyed by action id: 2014 for a goods page and 2015 for an
 * exchange. Replies are dropped once the activity is finishing. The pageInfo field is the paging
 * cursor shared by loadGoods and onResult; it stays null until the first successful page and then
 * holds the last page the server returned.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.api2.PasswordApi;
import com.zennovik.ysddy.api.impl.PaymentRequestHandler;
import com.zennovik.ysddy.presenter.TextActionView;
import com.zennovik.ysddy.view.GoodsListView;

import java.util.HashMap;
import java.util.List;

public class GoodsListPresenter implements ResultCallback, TextActionView {

    private Context context = null;
    private GoodsListView view = null;
    private PasswordApi model = null;
    private HashMap params;

    private YsddyApp app;
    private User user;
    private Pageinfo pageInfo = null;

    public GoodsListPresenter(Context context, GoodsListView view) {
        if (null == view) {
            throw new IllegalArgumentException(
                    "Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        // This presenter is the handler's callback, so the handler's replies arrive in onResult
        // and onError.
        this.model = new PaymentRequestHandler(this.context, this);
        // The context must be an Activity whose application is a YsddyApp for these casts to
        // succeed.
        app = (YsddyApp) ((Activity) context).getApplication();
        // The user is read once here, so exchangeGoods always sends the token this user had when
        // the presenter was built.
        user = app.loadCurrentUser();
    }


    @Override
    public void loadGoods() {
        params = new HashMap();
        params.put("pagesize", "8");
        // Nothing in this class sets pageInfo back to null. After the first successful load, every
        // loadGoods() asks for the next page.
        if (pageInfo != null) {
            // Example: a stored curpage of 1 makes the request carry page "2". The first request
            // sends no page and shows the loading indicator instead.
            params.put("page", "" + (pageInfo.getCurpage() + 1));
        }else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }
        model.loadGoods(params);
    }

    @Override
    public void exchangeGoods(String goodsId) {
        params = new HashMap();
        params.put("token", user.getToken());
        params.put("goods_id", goodsId);
        model.exchangeGoods(params);
    }

    @Override
    public void onResult(int actionId, Object result) {
        if (!isViewActive()) {
            return;
        }
        switch (actionId) {
            case 2014:
                Result resultOfGoods = (Result) result;
                int errorLoad = resultOfGoods.error;
                String errMsgLoad = resultOfGoods.err_msg;
                if (errorLoad != 0) {
                    Toast.makeText(context, errMsgLoad, Toast.LENGTH_SHORT).show();
                } else {
                    List goods = (List) resultOfGoods.data;
                    // The loading indicator is shown only for the first page, so it is hidden only
                    // in this branch.
                    if (pageInfo == null) {
                        view.hideLoading();
                        view.showGoods(goods);
                    } else {
                        view.appendGoods(goods);
                    }
                    // The cursor is stored only on success. A failed page leaves it as it was, so
                    // the same page is requested next time.
                    pageInfo = resultOfGoods.pageinfo;
                }
                break;

            case 2015:
                Result resultOfExchange = (Result) result;
                int errorExchange = resultOfExchange.error;
                String errMsgExchange = resultOfExchange.err_msg;
                if (errorExchange != 0) {
                    Toast.makeText(context, errMsgExchange, Toast.LENGTH_SHORT).show();
                } else {
                    // A successful exchange opens the view's complete-info dialog; the list is not
                    // reloaded.
                    view.showCompleteInfoDialog();
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        // A network error on either action ends the same way: the indicator is hidden and the
        // error state is shown.
        view.hideLoading();
        view.showNetError();
    }

    public boolean isViewActive() {
        // The view is cast to Activity, so it must be one.
        if (view == null || ((Activity) view).isFinishing()) {
            return false;
        }
        return true;

    }

}
