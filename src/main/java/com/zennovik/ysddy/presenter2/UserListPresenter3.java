/*
 * Loads a paged list of users through loadBigvDirectors on a UserListRequester, eight per page,
 * and shows or appends each page in the view. pageInfo carries the paging state. When it is null,
 * the next load is a first page that shows a loader and replaces the list. Each successful reply
 * stores its pageinfo, so the following loadBigvDirs asks for the next page. setRefreshing(true)
 * starts again from the first page.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.ReportApi;
import com.zennovik.ysddy.api.impl.UserListRequester;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.presenter.SwitchControl;
import com.zennovik.ysddy.view.UserListView;

import java.util.HashMap;
import java.util.List;

public class UserListPresenter3 implements SwitchControl,ListResultCallback<Result<List<User>>> {
    private Context context = null;
    private UserListView view = null;
    private ReportApi model = null;
    private Pageinfo pageInfo;
    private HashMap params = null;
    public UserListPresenter3(Context context, UserListView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        model = new UserListRequester(context, this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Passing true resets paging, so the next loadBigvDirs loads page one and replaces the
        // list.
        if (refreshing) {
            pageInfo = null;
        }
    }

    @Override
    public void loadBigvDirs() {
        params = new HashMap();
        params.put("pagesize", "8");
        // When a page is already known, the next page number is added and no loader is shown. Only
        // the first load shows one.
        if (pageInfo != null) {
            String nextPage = pageInfo.getCurpage() + 1 + "";
            params.put("page", nextPage);
        } else {
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }
        model.loadBigvDirectors(params);
    }

    public boolean isActive() {
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onResult(Result<List<User>> result) {
        // Replies that arrive after the activity starts finishing are ignored.
        if (isActive()){
            view.hideLoading();
            int error_code = result.error;
            String err_msg = result.err_msg;
            if (error_code != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            }else {
                if (pageInfo == null){
                    view.showList(result.data);
                }else {
                    view.appendList(result.data);
                }
                // Only a success updates pageInfo, so after an error the same page is requested
                // again.
                pageInfo = result.pageinfo;
            }
        }
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        // A network failure hides the loader and shows the error view without touching pageInfo.
        view.showNetError();
    }
}
