/*
 * Declares one operation that sends a reply built from a Message.
 */
package com.zennovik.ysddy.presenter;

import com.zennovik.ysddy.bean.Message;

public interface MessageCallback {
    void sendReply(Message message);
}
