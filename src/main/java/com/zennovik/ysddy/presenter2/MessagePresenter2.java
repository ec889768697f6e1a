/*
 * Backs the messaging screens: the conversation list, the messages from one sender, sending a
 * reply, the reply rate and per-sender counts. Requests go through a MultiRequester that calls
 * back into onResult, which routes each reply to the view by event tag. Both list replies share
 * the pageInfo field. While it is null, the next list replaces what is shown; otherwise it is
 * appended. Each successful list reply stores its pageinfo for the next call, and
 * setRefreshing(true) clears it to start over.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.CommunityApi;
import com.zennovik.ysddy.api.impl.MultiRequester;
import com.zennovik.ysddy.bean.ChatTopCount;
import com.zennovik.ysddy.bean.Pageinfo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.presenter.SettingsView;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.view.MessageView;

import java.util.HashMap;
import java.util.List;

public class MessagePresenter2 implements SettingsView, ResultCallback {
    private Context context = null;
    private MessageView view = null;
    private CommunityApi model = null;
    /**
     * Null means the next list load starts over. Otherwise it holds the paging info of the last
     * successful list reply.
     */
    private Pageinfo pageInfo;
    private HashMap params = null;
    private YsddyApp app;
    private User user;
    public MessagePresenter2(Context context,MessageView view){
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        model = new MultiRequester(context,this);
        app = (YsddyApp) ((Activity)context).getApplication();
        // The user and its token are read once, at construction.
        user = app.loadCurrentUser();
    }
    @Override
    public void setRefreshing(boolean refreshing) {
        // Passing false leaves the paging state unchanged.
        if (refreshing) {
            pageInfo = null;
        }
    }

    @Override
    public void loadConversations() {
        // Nothing is requested when the user's token is empty.
        if (!"".equals(user.getToken())) {
            params = new HashMap();
            params.put("token", user.getToken());
            params.put("pagesize", "8");
            params.put("is_read", "-1");
            if (pageInfo != null) {
                // When a previous page is known, the page parameter is built from its current page
                // and no loader is shown. Only a first-page load shows the loading text.
                String nextPage = pageInfo.getCurpage() + 1 + "";
                params.put("page", nextPage);
            } else {
                view.showLoading(context.getResources().getString(R.string.loading_txt));
            }
            model.loadReceivedMail(params);
        }
    }

    @Override
    public void loadMessages(String sender_user_id){
        if (!"".equals(user.getToken())) {
            params = new HashMap();
            params.put("token",user.getToken());
            params.put("sender_user_id",sender_user_id);
            params.put("pagesize","5");
            // pageInfo is shared with loadConversations, so a page number left over from the
            // message list also applies here.
            if (pageInfo != null) {
                String nextPage = pageInfo.getCurpage() + 1 + "";
                params.put("page", nextPage);
            }
            // No loading view is shown for this request, even for a first page, though onResult
            // still calls hideLoading.
            model.loadMailFromSender(params);
        }
    }

    /**
     *发送聊天消息
     */
    @Override
    public void sendMessage(String content, String receive_user_id) {
        // The text sent is read from the view and encoded with DateUtils.encodeContent. The
        // emptiness check looks at the content argument, and receive_user_id is sent as given.
        String encodedContent = DateUtils.encodeContent(view.getChatContent());
        if (TextUtils.isEmpty(content)){
            Toast.makeText(context,"\u8bf7\u8f93\u5165\u5185\u5bb9",Toast.LENGTH_SHORT).show();
        }else {
            params = new HashMap();
            params.put("token",user.getToken());
            params.put("receive_user_id", receive_user_id);
            params.put("content",encodedContent);
            model.replyMail(params);
        }
    }

    @Override
    public void loadReplyRate() {
        params = new HashMap();
        // Unlike the other loaders, this sends the user id without checking for a token.
        params.put("user_id",user.getUser_id());
        model.loadReplyRate(params);
    }

    @Override
    public void loadTopCount(String sender_user_id) {
        if (!"".equals(user.getToken())) {
            params = new HashMap();
            params.put("token", user.getToken());
            params.put("sender_user_id", sender_user_id);
            model.loadMailCounts(params);
        }
    }

    @Override
    public void onResult(int event_tag, Object object) {
        if (isActive()) {
            // hideLoading runs for every reply, whatever its tag or error.
            view.hideLoading();
            switch (event_tag){
                case 2016:{
                    Result result = (Result) object;
                    int error_code = result.error;
                    String err_msg = result.err_msg;
                    if (error_code != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                    }else {
                        List replyPostList = (List) result.data;
                        // A null pageInfo means this reply is a first page, so it replaces the
                        // list. Later pages are appended.
                        if (pageInfo == null){
                            view.showConversations(replyPostList);
                        }else{
                            view.appendMessages(replyPostList);
                        }
                        // Stored only after a success, so after a failed page pageInfo is
                        // unchanged and the next call asks for the same page again.
                        pageInfo = result.pageinfo;
                    }
                }
                break;
                case 2017:{

                    Result result = (Result) object;
                    int error_code = result.error;
                    String err_msg = result.err_msg;
                    if (error_code != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                    }else {
                        List chatList = (List) result.data;
                        if (pageInfo == null){
                            view.showMessageList(chatList);
                        }else{
                            view.appendMessages(chatList);
                        }
                        pageInfo = result.pageinfo;
                    }
                }
                break;
                //处理加载消息条数
                case 2018:{
                    Result result = (Result) object;
                    int error_code = result.error;
                    String err_msg = result.err_msg;
                    if (error_code != 0) {
                        Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
                    }else {
                        ChatTopCount chatTopCount = (ChatTopCount) result.data;
                        view.showTopCount(chatTopCount);
                    }
                }
                break;
                case 1125: {
                    // A 1125 reply calls onMessageSent without looking at the error code.
                    view.onMessageSent();
                }
                break;
                case 1127:{
                    Result result = (Result) object;
                    // The data is cast to String. Concatenating it with an empty string turns a
                    // null into the text "null".
                    String msg = (String) result.data;
                    view.showMessage(msg+"");
                }
                break;
            }
        }
    }

    public boolean isActive() {
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        // A failed request leaves pageInfo as it was, so the next load retries the same page.
        view.showNetError();
    }
}
