/*
 * Declares comment loading, posting and praising keyed by movie and comment ids, a
 * refreshing-state setter, and access to the current User.
 */
package com.zennovik.ysddy.presenter;

import com.zennovik.ysddy.bean.User;

public interface UserSession {
    void setRefreshing(boolean refreshing);
    void loadComments(String movieId, String movieCid);
    void postComment(String movieId, String movieCid, String content);
    void praiseComment(String commentId);
    User getCurrentUser();
}
