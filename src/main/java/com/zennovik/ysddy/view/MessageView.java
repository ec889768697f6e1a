/*
 * Carries both lists of the message screens, the conversation list and one user's thread, which
 * share appendMessages for later pages, plus the send path through getChatContent and
 * onMessageSent.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.ChatTopCount;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Chat and private-mail screens as MessagePresenter2 drives them. The reply rate arrives through
 * showMessage(String) and a failed request through showNetError(), both from LoadView.
 */
public interface MessageView extends LoadView {
    /** First page of the conversation list (one row per sender). */
    void showConversations(List<Message> messages);

    /** First page of the messages exchanged with one user. */
    void showMessageList(List<Message> messageList);

    /** A later page of either list. */
    void appendMessages(List<Message> messages);

    /**
     * Receives the ChatTopCount bean as the presenter fetched it.
     */
    void showTopCount(ChatTopCount chatTopCount);

    /** The text typed for sending. */
    String getChatContent();

    /** A message was sent. */
    void onMessageSent();
}
