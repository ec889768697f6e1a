/*
 * Loads four lists of directors into one DirListView fragment, eight per page. The four load
 * methods share one pageInfo field. When it is null they show a loading message and omit page;
 * otherwise they ask for curpage + 1. onResult replaces the list on the first page and appends
 * afterwards, then stores the reply's pageinfo. Because the state is shared, setRefreshing(true)
 * is what starts a list over from its first page.
 */
package com.zennovik.ysddy.presenter2;

import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.ShowApi;
import com.zennovik.ysddy.api.impl.CommunicationRequestHandler;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.view.DirListView;
import com.zennovik.ysddy.presenter.PanelControl;
import com.zennovik.ysddy.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

public class PagedFeedPresenter implements ListResultCallback<Result<List>>, PanelControl {
    private Context context = null;
    private DirListView view = null;
    private ShowApi api = null;
    private HashMap params = null;
    private Pageinfo pageInfo;

    public PagedFeedPresenter(Context context, DirListView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;
        api = new CommunicationRequestHandler(this.context, this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            pageInfo = null;
        }
    }


    public boolean isViewActive() {
        // The view must be a BaseFragment, and isAdded() keeps replies from reaching a detached
        // fragment.
        return view != null && ((BaseFragment) view).isAdded();
    }

    @Override
    public void loadDirs() {
        params = new HashMap();
        params.put("pagesize", "8");

        if (pageInfo != null) {
            // A reply with curpage 1 makes this call send page "2" with pagesize "8".
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        api.loadHotDirectors(params);
    }

    @Override
    public void loadNewDirs() {
        params = new HashMap();
        params.put("pagesize", "8");

        if (pageInfo != null) {
            // Logs the current page number before requesting the next one.
            Logger.log("error" + pageInfo.getCurpage());
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }
        api.loadNewDirectors(params);
    }

    @Override
    public void loadSchoolDirs() {
        params = new HashMap();
        params.put("pagesize", "8");

        if (pageInfo != null) {
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }
        api.loadSchoolDirectors(params);
    }

    @Override
    public void loadPrizeDirs() {
        params = new HashMap();

        params.put("pagesize", "8");

        if (pageInfo != null) {
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }

        api.loadAwardDirectors(params);
    }

    @Override
    public void onResult(Result<List> result) {
        if (isViewActive()) {
            view.hideLoading();

            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                // pageInfo is still null only for the first reply after construction or a refresh,
                // so that reply replaces the list.
                if (pageInfo == null) {
                    view.showDirList(result.data);
                } else {
                    view.appendDirList(result.data);
                }
                // This is set only on success, so an error reply makes the next load ask for the
                // same page again.
                pageInfo = result.pageinfo;
            }
        }

    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        view.showNetError();
    }
}
