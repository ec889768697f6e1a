/*
 * Backs a fragment with two paged follow lists, followed users (action 3000) and followed films
 * (action 3001), plus an unfollow action for each (1120 and 1123), all through one request
 * handler. Each request method reloads the current user from the application before building its
 * request, so a change of login is picked up on the next call. Both lists share a single pageInfo
 * cursor. When the cursor is null, a load shows the loading indicator and the result replaces the
 * list; otherwise the next page is requested and appended. setRefreshing(true) clears the cursor.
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
import com.zennovik.ysddy.api2.PaymentApi;
import com.zennovik.ysddy.api.impl.ActivityRequestHandler;
import com.zennovik.ysddy.presenter.CommentView;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.FollowListView;

import java.util.HashMap;
import java.util.List;

public class UserFilmPresenter implements ResultCallback<Result<List>>, CommentView{
    private Context context = null;
    private FollowListView view = null;
    private PaymentApi model = null;
    private HashMap params;
    private User user;
    private YsddyApp app;
    private Pageinfo pageInfo;

    public UserFilmPresenter(Context context, FollowListView view){
        if(null == view){
            throw new IllegalArgumentException(
                    "Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        this.model = new ActivityRequestHandler(this.context, this);
        // The user is not loaded here; each request method loads it at call time.
        app = (YsddyApp) ((Activity) context).getApplication();
    }

    @Override
    public void onResult(int actionId, Result<List> result) {
        if(!isViewAdded()){
            return;
        }
        view.hideLoading();
        int error = result.error;
        String err_msg = result.err_msg;

        // A failed action or list request shows the server's message and leaves the lists and
        // paging as they are.
        if (error != 0) {
            Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // The switch only decides what to show; the cursor update below runs for every successful
        // action.
        switch (actionId){
            case 1120:
                Toast.makeText(context, "取消关注成功", Toast.LENGTH_SHORT).show();
                break;
            case 1123:
                Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
                break;
            case 3000:
                if (pageInfo == null) {
                    view.showDirs(result.data);
                } else {
                    view.appendDirs(result.data);
                }
                break;
            case 3001:
                if (pageInfo == null) {
                    view.showProducts(result.data);
                } else {
                    view.appendProducts(result.data);
                }
                break;
        }

        // This also runs for unfollow replies, so the cursor takes whatever pageinfo an unfollow
        // reply carried.
        pageInfo = result.pageinfo;
        if (pageInfo == null) {
        }

    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showNetError();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only true resets the cursor. Pass true before reloading to replace the list rather than
        // append to it.
        if (refreshing) {
            pageInfo = null;
        }
    }

    @Override
    public void loadFollowedDirs() {
        user = app.loadCurrentUser();
        params = new HashMap();
        params.put("pagesize", "8");
        params.put("user_id", "" + user.getUser_id());
        // Example: a stored curpage of 1 sends page "2" and shows no loading indicator.
        if (pageInfo != null) {
            //加载更多
            params.put("page", "" + (pageInfo.getCurpage() + 1));
        } else {
            //刷新首页
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }
        model.loadFollowedUsers(params);
    }

    @Override
    public void loadFollowedProducts() {
        user = app.loadCurrentUser();
        params = new HashMap();
        params.put("pagesize", "8");
        params.put("user_id", "" + user.getUser_id());
        if (pageInfo != null) {
            //加载更多
            params.put("page", "" + (pageInfo.getCurpage() + 1));
        } else {
            //刷新首页
            view.showLoading(context.getResources().getString(R.string.loading_txt));
        }
        model.loadFollowedFilms(params);
    }

    /**
     * userId is sent as user_id together with the current user's token.
     */
    @Override
    public void unfollowDir(String userId) {
        // An unfollow shows no loading indicator, and the lists are not changed locally.
        user = app.loadCurrentUser();
        params = new HashMap();
        params.put("token", user.getToken());
        params.put("user_id", userId);
        model.unfollowUser(params);
    }

    /**
     * movieId is sent as movie_id together with the current user's token.
     */
    @Override
    public void unfollowProduct(String movieId) {
        user = app.loadCurrentUser();
        params = new HashMap();
        params.put("token", user.getToken());
        params.put("movie_id", movieId);
        model.unfollowFilm(params);
    }

    public boolean isViewAdded(){
        // The view is cast to BaseFragment, so it must be one.
        if(view == null || !((BaseFragment) view).isAdded())
            return false;
        return  true;

    }

}
