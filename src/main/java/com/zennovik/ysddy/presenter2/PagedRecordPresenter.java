/*
 * Pages through a list of commenters, six per request, for a PagedRecordView Activity.
 * loadCommenters reads pageInfo: null means a first load with a loading message and no page
 * parameter, and otherwise it asks for curpage + 1. Replies come back to onResult tagged with an
 * action code. Only code 1009 updates the list, replacing it on the first page and appending after
 * that. setRefreshing(true) clears pageInfo so the next load starts over.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.ScheduleApi;
import com.zennovik.ysddy.api.impl.ScheduleApiImpl;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.view.PagedRecordView;
import com.zennovik.ysddy.presenter.VisibilityControl;

import java.util.HashMap;
import java.util.List;

public class PagedRecordPresenter implements ResultCallback<Result<List>>, VisibilityControl {
    private Context context = null;
    private PagedRecordView view = null;
    private ScheduleApi api = null;
    private Pageinfo pageInfo = null;
    private HashMap params;

    public PagedRecordPresenter(Context context, PagedRecordView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;
        api = new ScheduleApiImpl(this.context, this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Calling setRefreshing(false) has no effect.
        if (refreshing) {
            pageInfo = null;
        }
    }

    @Override
    public void loadCommenters() {
        params = new HashMap();
        params.put("pagesize", "6");

        if (pageInfo != null) {
            // With pageInfo.getCurpage() at 4, this sends page "5".
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        api.loadActiveFilmCritics(params);
    }

    @Override
    public void onResult(int action, Result<List> result) {
        // This runs before the isViewActive check, so the loading message is hidden even when the
        // rest of the reply is dropped.
        view.hideLoading();
        if (isViewActive()) {
            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                // Other action codes skip the list update but still reach the pageInfo assignment
                // below.
                switch (action) {
                    case 1009:
                        if (pageInfo == null) {
                            view.showCommenters(result.data);
                        } else {
                            view.appendCommenters(result.data);
                        }
                        break;
                }
                // pageInfo moves on only after a successful reply, so a failed page is asked for
                // again by the next loadCommenters(). A reply without pageinfo restarts paging.
                pageInfo = result.pageinfo;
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
