/*
 * Sends a reply to a received mail message and reports the outcome to the user. sendReply() reads
 * and trims the typed text and refuses to send it when it is empty. Otherwise it posts the text
 * with the token of the user cached at construction. StringRequester answers through onResult,
 * which confirms success and closes the reply view.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennovik.ysddy.api2.ReviewApi;
import com.zennovik.ysddy.api.impl.StringRequester;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.util.DateUtils;
import com.zennovik.ysddy.presenter.MessageCallback;
import com.zennovik.ysddy.view.MsgReplyView;

import java.util.HashMap;

public class MessageReplyPresenter implements ResultCallback<Result<String>>,
		MessageCallback {

	private Context context = null;
	private MsgReplyView view = null;
	private ReviewApi model = null;
	private HashMap params = null;
	private User user;
	private YsddyApp app;

	public MessageReplyPresenter(Context context, MsgReplyView view) {

		if (view == null) {
			throw new IllegalArgumentException(
					"Constructor's parameters must not be Null");
		}
		this.context = context;
		this.view = view;
		this.model = new StringRequester(this.context, this);
		
		app = (YsddyApp) ((Activity) context).getApplication();
		user = app.loadCurrentUser();
	}

	@Override
	public void onResult(int id, Result<String> result) {
		if (!isViewAttached()) {
			return;
		}
		int error = result.error;
		// For this reply the text shown on an error is taken from result.data, not err_msg.
		String msg = result.data;
		if (error != 0) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		} else {
			switch (id) {
			case 1125:
				Toast.makeText(context, "回复成功", Toast.LENGTH_SHORT).show();
				view.closeView();
				break;
			}
		}
	}

	@Override
	public void sendReply(Message message) {
		String content = DateUtils.trimText(view.getContent());
		// Text that is empty after trimming is rejected with a prompt, and no request is sent.
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
		} else {
			params = new HashMap();
			params.put("token", user.getToken());
			// The reply goes back to the sender of the message being answered, and source_mail_id
			// links it to that message.
			params.put("receive_user_id", message.getSender_user_id());
			// Encoded like every other mail the app sends, since every screen that shows mail decodes it.
			params.put("content", DateUtils.encodeContent(content));
			params.put("source_mail_id", message.getId());
			model.replyMail(params);
		}
	}

	@Override
	public void onError(String errorMsg) {
		
	}

	public boolean isViewAttached() {
		return view != null && !((Activity) view).isFinishing();
	}
}
