package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

/**
 * The reply screen as MessageReplyPresenter drives it (also called ReplyView).
 */
public interface MsgReplyView extends LoadView {
    /** The reply was sent. */
    void closeView();

    /** The reply text. */
    String getContent();
}
