/*
 * Backs a director detail screen with three requests: loading a user's detail, following that user
 * and sending them a message. Each request builds a fresh params map carrying the token of the
 * User read from the application in the constructor. Replies arrive in onResult with an action
 * code. Code 1101 passes the returned User to the view, 1120 marks the user as followed and 1124
 * shows a success toast, while a non-zero error shows the server message for any of them.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.CityApi;
import com.zennovik.ysddy.api.impl.CouponRequestHandler;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.view.DirInfoView;
import com.zennovik.ysddy.presenter.FormView;

import java.util.HashMap;

public class MessagePresenter implements ResultCallback<Result>, FormView {
    private Context context = null;
    private DirInfoView view = null;
    private CityApi api = null;
    private HashMap params;
    private YsddyApp app;
    private User user;

    public MessagePresenter(Context context, DirInfoView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        api = new CouponRequestHandler(this.context, this);

        app = (YsddyApp) ((Activity) this.context).getApplication();
        user = app.loadCurrentUser();
    }

    @Override
    public void followUser(String userId) {
        String token = user.getToken();

        // Only an empty token stops the follow; the toast is shown and no request is sent.
        if ("".equals(token)) {
            Toast.makeText(context, "登录后才能关注导演", Toast.LENGTH_SHORT).show();
            return;
        }

        params = new HashMap();

        params.put("token", token);
        params.put("user_id", userId);

        api.followUser(params);
    }

    @Override
    public void loadDirectorDetail(String userId) {
        // Unlike followUser, this request shows a loading indicator and has no token check.
        view.showLoading(context.getResources().getString(R.string.loading_txt));
        String token = user.getToken();
        params = new HashMap();
        params.put("user_id", userId);
        params.put("token", token);
        api.loadOpenDirectorDetail(params);
    }

    @Override
    public void sendMail(String userId, String content) {
        String token = user.getToken();

        params = new HashMap();
        params.put("token", token);
        params.put("receive_user_id", userId);
        // The message body goes through DateUtils.encode before it is sent, and the target id
        // travels as receive_user_id rather than user_id.
        params.put("content", DateUtils.encode(content));
        api.sendMail(params);
    }

    @Override
    public void onResult(int action, Result result) {
        if (isViewActive()) {
            // hideLoading runs for every reply, including follow and mail replies that never
            // showed a loading message.
            view.hideLoading();

            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            } else {
                switch (action) {
                    case 1101:
                        // This local user shadows the field, so the logged-in user that supplies
                        // tokens is left unchanged.
                        User user = (User) result.data;
                        view.showUserInfo(user);
                        break;
                    case 1120:
                        view.markFollowed();
                        break;
                    case 1124:
                        Toast.makeText(context, "发送成功", Toast.LENGTH_SHORT).show();
                        break;
                }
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
