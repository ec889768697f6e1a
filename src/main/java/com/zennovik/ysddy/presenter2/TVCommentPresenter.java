/*
 * Loads the detail of one TV review by id through a HistoryApiImpl and fills a TVCommentView with
 * it. loadTvReview shows a loading message and sends the id. onResult is called once per reply
 * with no request code; it hides the message, then either shows the server's error or passes the
 * same TVComment to showDetail and then to setPlayUrl. onError hides the message and shows the
 * network error.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.TVComment;
import com.zennovik.ysddy.callback.ListResultCallback;
import com.zennovik.ysddy.api2.HistoryApi;
import com.zennovik.ysddy.api.impl.HistoryApiImpl;
import com.zennovik.ysddy.presenter.ErrorView;
import com.zennovik.ysddy.view.TVCommentView;

import java.util.HashMap;

public class TVCommentPresenter implements ListResultCallback<Result<TVComment>>, ErrorView {

    private Context context = null;
    private TVCommentView view = null;
    private HistoryApi model = null;

    private HashMap params;

    public TVCommentPresenter(Context context, TVCommentView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new HistoryApiImpl(this.context, this);
    }

    @Override
    public void loadTvReview(String id) {
        view.showLoading(context.getResources().getString(R.string.loading_txt));

        params = new HashMap();
        params.put("tv_review_id", id);

        model.loadTvReviewDetail(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Result<TVComment> result) {
        if (isViewAttached()) {
            view.hideLoading();

            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {

                TVComment tvComment = result.data;
                // The same object feeds both the detail display and the play URL, in that order.
                view.showDetail(tvComment);
                view.setPlayUrl(tvComment);

            }
        }
    }

    public boolean isViewAttached() {
        // The view must be an Activity for this cast to succeed.
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showNetError();
    }
}
