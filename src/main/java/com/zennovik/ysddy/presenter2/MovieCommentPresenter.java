/*
 * Sends comment requests for one movie through a SettingsApiImpl and routes the replies by request
 * code: 1121 for a posted comment and 1122 for a page of comments. The current user is loaded once
 * from the application object in the constructor, and its token is sent with each posted comment.
 * pageInfo holds the paging state between calls. It decides whether a page replaces or extends the
 * list and which page is requested next, and setRefreshing(true) resets it. onResult acts only on
 * codes 1121 and 1122.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.api2.SettingsApi;
import com.zennovik.ysddy.api.impl.SettingsApiImpl;
import com.zennovik.ysddy.presenter.UserSession;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.view.MovieCommentView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for movie comments. It posts a comment, praises one comment by id, and pages the
 * comment list five at a time.
 */
public class MovieCommentPresenter implements ResultCallback, UserSession {

    private Context context = null;
    private MovieCommentView view = null;
    private SettingsApi model = null;
    private HashMap params;

    private User user;
    private YsddyApp app;

    private Pageinfo pageInfo;

    public MovieCommentPresenter(Context context, MovieCommentView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new SettingsApiImpl(this.context, this);

        // The context must be an Activity, or this cast throws. The user is read once here and
        // kept for the presenter's lifetime.
        this.app = (YsddyApp) ((Activity) this.context).getApplication();
        this.user = app.loadCurrentUser();
    }

    @Override
    public User getCurrentUser() {
        return user;
    }

    @Override
    public void postComment(String movieId, String movieCid, String comment) {
        params = new HashMap();
        params.put("movie_id", movieId);
        params.put("movie_cid", movieCid);
        // The user object is dereferenced here, so posting needs a user loaded by the constructor.
        params.put("token", user.getToken());
        params.put("content", DateUtils.encode(comment));
        model.addComment(params);
    }

    @Override
    public void praiseComment(String commentId) {
        params = new HashMap();
        params.put("comment_id", commentId);
        // Only the comment id is sent. Unlike postComment, no token is added.
        model.praiseComment(params);
    }

    @Override
    public void loadComments(String movieId, String movieCid) {
        params = new HashMap();
        params.put("movie_id", movieId);
        params.put("movie_cid", movieCid);
        params.put("pagesize", "5");

        if (pageInfo != null) {
            // Asks for the page after the last one received; for example, curpage 1 requests page
            // "2". Without paging state, no page parameter is sent and the server's first page is
            // returned.
            params.put("page", (pageInfo.getCurpage() + 1) + "");
        }

        model.loadComments(params);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Forget the paging state so the next request starts from the first page
        if (refreshing) {
            pageInfo = null;
        }
    }

    public boolean isViewAttached() {
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int requestCode, Object object) {
        if (isViewAttached()) {
            switch (requestCode) {
                case 1121:
                    // A refused post shows the server's message. A successful post only shows a
                    // toast; the comment list is not reloaded here.
                    if (((Result) object).error != 0) {
                        Toast.makeText(context, ((Result) object).err_msg, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show();
                    break;

                case 1122:
                    Result result = (Result) object;
                    List comments = (List) result.data;
                    // Whether the page replaces or extends the list depends on pageInfo from
                    // before it is overwritten below, so a refresh followed by a load starts the
                    // list again.
                    if (pageInfo == null) {
                        view.showComments(comments);
                    } else {
                        view.appendComments(comments);
                    }

                    pageInfo = result.pageinfo;
                    if (pageInfo != null) {
                        // The total comment count is refreshed from every page that carries paging
                        // info.
                        view.showCommentCount(pageInfo.getTotal());

                        // For example, curpage 2 of pagecount 3 keeps load-more visible, while
                        // curpage 3 of 3 hides it.
                        if (pageInfo.getCurpage() < pageInfo.getPagecount()) {
                            view.setLoadMoreVisibility(View.VISIBLE);
                        } else {
                            view.setLoadMoreVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String error) {

    }
}
