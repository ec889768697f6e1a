/*
 * Connects a feedback screen to a request handler: loadQuestions asks the handler for FAQs, and
 * submitQuestion sends the text typed in the view together with the stored user's token. The
 * handler reports back through onResult with an action id, 1013 for the FAQ list and 1014 for a
 * submission. Each result is dropped when the hosting activity is finishing. Server errors appear
 * as a toast carrying the server's err_msg.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.api2.SyncApi;
import com.zennovik.ysddy.api.impl.NoticeRequestHandler;
import com.zennovik.ysddy.view.FeedbackView;

import java.util.HashMap;
import java.util.List;

public class FeedbackPresenter implements ResultCallback, com.zennovik.ysddy.presenter.ResultCallback {
    private Context context = null;
    private FeedbackView view = null;
    private SyncApi model = null;
    private HashMap params;

    private YsddyApp app;
    private User user;

    public FeedbackPresenter(Context context, FeedbackView view){
        if(null == view){
            throw new IllegalArgumentException(
                    "Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        // The handler is given this presenter as its callback, so its replies arrive in onResult.
        this.model = new NoticeRequestHandler(this.context, this);
        // The context must be an Activity whose application is a YsddyApp, or these casts throw
        // ClassCastException. The user is loaded once, at construction.
        app = (YsddyApp) ((Activity) context).getApplication();
        user = app.loadCurrentUser();
    }

    @Override
    public void loadQuestions() {
        model.loadFaqs();
    }

    @Override
    public void submitQuestion() {
        String content = view.getQuestion();
        // An empty or null question stops here with a toast, and no request is made.
        if(TextUtils.isEmpty(content)){
            Toast.makeText(context, "内容为空，请重新输入", Toast.LENGTH_SHORT).show();
        }else{
            params = new HashMap();
            params.put("token", user.getToken());
            params.put("content", content);
            model.addFeedback(params);
        }
    }

    @Override
    public void onResult(int actionId, Object result) {
        if(!isViewActive()){
            return;
        }
        switch (actionId){
            case 1013:
                Result resultOfFeedbacks = (Result)result;
                int errorList = resultOfFeedbacks.error;
                String errMsgList = resultOfFeedbacks.err_msg;
                if(errorList != 0){
                    Toast.makeText(context, errMsgList, Toast.LENGTH_SHORT).show();
                }else{
                   // On success the data is treated as a plain List and handed to the view
                   // unchanged.
                   List feedbacks = (List) resultOfFeedbacks.data;
                    view.showQuestions(feedbacks);
                }
                break;

            case 1014:
                Result resultOfPut = (Result)result;
                int errorPut = resultOfPut.error;
                String errMsgPut= resultOfPut.err_msg;
                if(errorPut != 0){
                    Toast.makeText(context, errMsgPut, Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onError(String error) {

    }

    public boolean isViewActive(){
        // The view is cast to Activity, so the view passed to the constructor must be an Activity.
        if(view == null ||  ((Activity) view).isFinishing()){
            return false;
        }else{
            return true;
        }
    }
}
