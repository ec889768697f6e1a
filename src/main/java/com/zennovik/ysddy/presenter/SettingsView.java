/*
 * Declares message and top-count loading per sender, conversation and reply-rate loading, sending
 * content to a receiver, and a refreshing setter.
 */
package com.zennovik.ysddy.presenter;

public interface SettingsView {
    void loadMessages(String senderUserId);
    void loadTopCount(String senderUserId);
    void loadConversations();
    void loadReplyRate();
    void sendMessage(String content, String receiveUserId);
    void setRefreshing(boolean refreshing);
}
