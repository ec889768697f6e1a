/*
 * Declares director-detail loading, mail sending and following, each keyed by user id.
 */
package com.zennovik.ysddy.presenter;

public interface FormView {
    void loadDirectorDetail(String userId);
    void sendMail(String userId, String content);
    void followUser(String userId);
}
