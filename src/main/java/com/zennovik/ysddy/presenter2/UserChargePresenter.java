/*
 * Fills a director's account screen from four requests: the user's detail, account stats, prize
 * films and a film rank list. Both the token-based and the user_id-based requests take their value
 * from the User read in the constructor. Each reply reaches onResult with an action code and is
 * cast to the Result type that code expects. A non-zero error toasts the server message and
 * returns. The shared pageInfo decides whether the first three requests show a loading message and
 * whether the film rank request asks for a next page.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.DetailApi;
import com.zennovik.ysddy.api.impl.AddressRequestHandler;
import com.zennovik.ysddy.bean.ChargeInfo;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.view.DirAreaView;
import com.zennovik.ysddy.presenter.PageController;

import java.util.HashMap;
import java.util.List;

/**
 * Drives four requests. Only the film rank list (2013) is paged, and its pageInfo also decides
 * whether load-more is shown.
 */
public class UserChargePresenter implements ResultCallback, PageController {
    private Context context = null;
    private DirAreaView view = null;
    private DetailApi api = null;
    private Pageinfo pageInfo;
    private HashMap params;
    private User user;
    private YsddyApp app;

    public UserChargePresenter(Context context, DirAreaView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;
        api = new AddressRequestHandler(this.context, this);

        // context must be an Activity, or this cast throws ClassCastException.
        app = (YsddyApp) ((Activity) this.context).getApplication();
        user = app.loadCurrentUser();
    }

    @Override
    public void loadDirectorDetail() {
        // Only film rank replies set pageInfo. Once the film rank has loaded, this request and
        // the two below run without a loading indicator.
        if (pageInfo == null) {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        params = new HashMap();
        params.put("token", user.getToken());

        api.loadDirectorDetail(params);
    }

    @Override
    public void loadAccountStats() {
        if (pageInfo == null) {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        params = new HashMap();
        params.put("token", user.getToken());
        api.loadDirectorAccountStats(params);
    }

    @Override
    public void loadPrizeProducts() {
        if (pageInfo == null) {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        params = new HashMap();
        // user_id is sent as a string, built by appending "" to getUser_id().
        params.put("user_id", user.getUser_id() + "");
        api.loadAwardFilms(params);
    }

    @Override
    public void loadProductScores() {

        // Unlike the other three requests, this one sets its page field from pageInfo. With
        // curpage 1 it sends page "2", and with pageInfo null it sends no page and shows a loading
        // message.
        params = new HashMap();
        params.put("user_id", user.getUser_id() + "");
        params.put("pagesize", "6");

        if (pageInfo != null) {
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        api.loadDirectorFilmRank(params);
    }

    @Override
    public void onResult(int action, Object result) {
        if (isViewActive()) {
            // The loading message is hidden before the action is known, so every reply clears it,
            // whether it failed or not.
            view.hideLoading();

            int error;
            String err_msg;

            switch (action) {
                case 2010:
                    error = ((Result<User>) result).error;
                    err_msg = ((Result<User>) result).err_msg;
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This local user shadows the field, so the cached logged-in user keeps
                    // supplying tokens.
                    User user = ((Result<User>) result).data;
                    view.showUserInfo(user);
                    break;
                case 2011:
                    error = ((Result<ChargeInfo>) result).error;
                    err_msg = ((Result<ChargeInfo>) result).err_msg;
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ChargeInfo chargeInfo = ((Result<ChargeInfo>) result).data;
                    view.showChargeInfo(chargeInfo);
                    break;
                case 2012:
                    error = ((Result) result).error;
                    err_msg = ((Result) result).err_msg;
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List prizeProducts = (List) ((Result) result).data;
                    view.showPrizeProducts(prizeProducts);
                    break;
                case 2013:
                    error = ((Result) result).error;
                    err_msg = ((Result) result).err_msg;
                    if (error != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List products = (List) ((Result) result).data;

                    // The first film rank page replaces the list, and later pages are appended.
                    if (pageInfo == null) {
                        view.showProductScores(products);
                    } else {
                        view.appendProducts(products);
                    }
                    // pageInfo is stored only on a successful film rank reply, and a later
                    // loadProductScores then asks for the next page.
                    pageInfo = ((Result) result).pageinfo;
                // The 2013 case has no break and falls into default, which only breaks, so nothing
                // extra runs.
                default:
                    break;
            }
            // This runs after any successful reply, not only film rank replies. For example,
            // curpage 2 of pagecount 5 shows load-more, and 5 of 5 hides it. Error replies return
            // before reaching this, so visibility stays as it was.
            if (pageInfo != null) {
                if (pageInfo.getCurpage() < pageInfo.getPagecount()) {
                    view.setLoadMoreVisibility(View.VISIBLE);
                } else {
                    view.setLoadMoreVisibility(View.GONE);
                }
            }
        }
    }

    public boolean isViewActive() {
        // view must be an Activity, and a finishing Activity makes onResult ignore the reply.
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String msg) {
        // Shows the same network error for any of the four requests.
        view.hideLoading();
        view.showNetError();
    }
}
