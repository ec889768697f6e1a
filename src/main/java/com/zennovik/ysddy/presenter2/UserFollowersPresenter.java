/*
 * Pages through the users a given user follows, using a RankApiImpl, and shows them on a
 * UserFollowersView. pageInfo carries the paging state between calls. Once it is set, each
 * loadFollowedUsers call asks for the page after the last one received, and onResult replaces it
 * with the reply's paging info and toggles the load-more control. No method here resets pageInfo,
 * so once it is set it stays for the presenter's lifetime.
 */
package com.zennovik.ysddy.presenter2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api2.RankApi;
import com.zennovik.ysddy.api.impl.RankApiImpl;
import com.zennovik.ysddy.presenter.ToastView;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.UserFollowersView;

import java.util.HashMap;
import java.util.List;

public class UserFollowersPresenter implements ListResultCallback<Result<List<User>>>, ToastView {

    private Context context = null;
    private UserFollowersView view = null;
    private RankApi model = null;
    private Pageinfo pageInfo;

    private HashMap params;

    public UserFollowersPresenter(Context context, UserFollowersView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new RankApiImpl(this.context, this);
    }

    @Override
    public void loadFollowedUsers(String id) {
        params = new HashMap();
        params.put("user_id", id);

        if(pageInfo != null) {
            // For example, curpage 1 requests page "2". The first request sends no page and no
            // page size.
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        }

        model.loadFollowedUsers(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Result<List<User>> result) {
        if (isViewAttached()) {
            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                List<User> users = result.data;

                // Each page goes to showDirList; whether it replaces or extends the shown list is
                // up to the view.
                view.showDirList(users);

                this.pageInfo = result.pageinfo;

                // Show the "load more" control only while further pages exist
                if(pageInfo.getCurpage() < pageInfo.getPagecount()) {
                    view.setLoadMoreVisibility(View.VISIBLE);
                } else {
                    view.setLoadMoreVisibility(View.GONE);
                }
            }
        }
    }

    public boolean isViewAttached() {
        // The view must be a BaseFragment. Replies that arrive while the fragment is not added are
        // dropped.
        return view != null && ((BaseFragment) view).isAdded();
    }

    @Override
    public void onError(String error) {
    }
}
