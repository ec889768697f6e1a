/*
 * Shows a user's films in pages of 10 in an activity view, using a film list handler that replies
 * through onResult with action 1102. The first load shows the loading indicator and replaces the
 * list. Later loads send the next page number and append to the list. After each successful reply,
 * the returned pageinfo becomes the cursor and decides whether the load-more control is shown.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api2.AvatarApi;
import com.zennovik.ysddy.api.impl.FilmListHandler;
import com.zennovik.ysddy.presenter.AlertView;
import com.zennovik.ysddy.view.FavouriteFilmView;

import java.util.HashMap;
import java.util.List;

/**
 * Paged film list for a given user. Nothing here resets pageInfo, so each later
 * loadPersonalProducts asks for the next page.
 */
public class UserListPresenter2 implements ResultCallback<Result<List<Film>>>, AlertView {

    private Context context = null;
    private FavouriteFilmView view = null;
    private AvatarApi model = null;
    private HashMap params;
    private Pageinfo pageInfo;

    public UserListPresenter2(Context context, FavouriteFilmView view) {
        if (null == view) {
            throw new IllegalArgumentException(
                    "Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        // This presenter is the handler's callback, so replies arrive in onResult and onError.
        this.model = new FilmListHandler(this.context, this);
    }

    @Override
    public void loadPersonalProducts(String user_id) {
        params = new HashMap();
        // user_id is sent exactly as given, with no fallback to another user.
        params.put("user_id", user_id);
        params.put("pagesize", "10");
        if (pageInfo != null) {
            // Example: a stored curpage of 1 sends page "2".
            params.put("page", "" + (pageInfo.getCurpage() + 1));
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }
        model.loadDirectorFilmRank(params);
    }

    @Override
    public void onResult(int actionId, Result<List<Film>> items) {
        if (!isViewActive()) {
            return;
        }
        // The indicator is hidden for every reply, whether it reports an error or not.
        view.hideLoading();
        int error = items.error;
        String err_msg = items.err_msg;
        if (error != 0) {
            Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
        } else {
            switch (actionId) {
                case 1102:
                    if (pageInfo == null) {
                        view.showPersonalProducts(items.data);
                    } else {
                        view.appendProducts(items.data);
                    }
                    break;
            }

            // The cursor is stored after any successful action, not only 1102.
            pageInfo = items.pageinfo;
            // A null pageinfo leaves the load-more control as it was.
            if (pageInfo != null) {
                // Load-more stays visible while curpage is below pagecount, so curpage 3 of 3 hides
                // it.
                if (pageInfo.getCurpage() < pageInfo.getPagecount()) {
                    view.setMoreVisibility(View.VISIBLE);
                } else {
                    view.setMoreVisibility(View.GONE);
                }
            }

        }

    }

    @Override
    public void onError(String error) {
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
