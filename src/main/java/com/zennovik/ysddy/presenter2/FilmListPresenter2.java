/*
 * Drives a paged film list. loadTvReviews builds request parameters with a page size of six and
 * hands them to a FilmListApiImpl, which reports back to this same object through onResult or
 * onError. The pageInfo field is the shared paging state: when it is null, the next reply replaces
 * the list; otherwise the reply is appended and the next request asks for the following page.
 * Calling setRefreshing(true) clears it before a reload. Replies that arrive once the view
 * activity is finishing are dropped.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api2.FilmListApi;
import com.zennovik.ysddy.api.impl.FilmListApiImpl;
import com.zennovik.ysddy.presenter.LoadingIndicator;
import com.zennovik.ysddy.view.FilmListView;

import java.util.HashMap;
import java.util.List;

public class FilmListPresenter2 implements ListResultCallback<Result<List<Film>>>, LoadingIndicator {

    private Context context = null;
    private FilmListView view = null;
    private FilmListApi model = null;

    private HashMap params;
    /**
     * Paging info from the last successful reply. It is null until the first reply arrives and
     * again after a refresh.
     */
    private Pageinfo pageInfo;

    public FilmListPresenter2(Context context, FilmListView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new FilmListApiImpl(this.context, this);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // Forget the paging state so the next request starts from the first page
        if(refresh) {
            this.pageInfo = null;
        }
    }

    @Override
    public void loadTvReviews() {
        params = new HashMap();
        params.put("pagesize", "6");

        if(pageInfo != null) {
            // Requests the page after the last one received. For example, curpage 2 gives page
            // "3". A first load sends no page parameter at all.
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        } else {
            // The loading message is shown only for a first-page load, and later pages load
            // without it. onResult still calls hideLoading for every reply.
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        model.loadFilms(params);
    }

    @Override
    public void onResult(Result<List<Film>> result) {
        if (isViewAttached()) {
            view.hideLoading();

            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {

                if(pageInfo == null) {
                    view.showFilms(result.data);
                } else {
                    view.appendFilms(result.data);
                }

                // This is stored only after the list is shown, so the showFilms/appendFilms choice
                // above reflects the paging state from before this reply.
                this.pageInfo = result.pageinfo;
            }
        }
    }

    public boolean isViewAttached() {
        // The view is cast to Activity, so the view given to the constructor must be an Activity.
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showNetError();
    }
}
