/*
 * Feeds a play-history screen. loadActiveStats sends the current user's id to a message request
 * handler only when that user's token is not empty. Its reply arrives in onResult, which shows the
 * data as score stats when error is 0. getHistoryList is synchronous and returns database rows
 * directly, without any callback.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;

import com.zennovik.ysddy.bean.PlayHistory;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.api2.NickApi;
import com.zennovik.ysddy.api.impl.MessageRequestHandler;
import com.zennovik.ysddy.presenter.PlayHistoryView;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * History comes from two sources: the server via loadActiveStats() and the local database via
 * getHistoryList().
 */
public class PlayHistoryPresenter implements ListResultCallback, PlayHistoryView {

    private Context context = null;
    private com.zennovik.ysddy.view.PlayHistoryView view = null;
    private NickApi model = null;
    private HashMap params;

    private YsddyApp app;
    private User user;

    public PlayHistoryPresenter(Context context, com.zennovik.ysddy.view.PlayHistoryView view){
        if(null == view){
            throw new IllegalArgumentException(
                    "Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        this.model = new MessageRequestHandler(this.context, this);
        app = (YsddyApp) ((Activity) context).getApplication();
        // The user is read once, so hasToken and user_id reflect the login state at construction.
        user = app.loadCurrentUser();
        params = null;
    }

    @Override
    public void loadActiveStats() {
        //网络下载历史记录
        if (hasToken()){
            params = new HashMap();
            params.put("user_id", "" + user.getUser_id());
            model.loadActiveStats(params);
        }
    }

    @Override
    public List<PlayHistory> getHistoryList() {
        //本地数据库加载历史记录
        return DataSupport.order("id desc").limit(10).find(PlayHistory.class);
    }

    public boolean hasToken(){
        // Only the exact empty string counts as having no token.
        if("".equals(user.getToken())){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void onResult(Object history) {
        if(!isViewActive()){
            return;
        }
        Result resultOfPlayHis = (Result)history;
        int error = resultOfPlayHis.error;
        // A non-zero error is dropped without a toast or any view change.
        if(error == 0){
            List stats = (List) resultOfPlayHis.data;
            view.showScoreStats(stats);
        }
    }

    @Override
    public void onError(String error) {

    }

    public boolean isViewActive(){
        // The view is cast to Activity, so it must be one.
        if(view == null ||  ((Activity) view).isFinishing()){
            return false;
        }else{
            return true;
        }
    }
}
