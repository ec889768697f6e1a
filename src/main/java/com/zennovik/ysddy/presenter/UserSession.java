package com.zennovik.ysddy.presenter;

import com.zennovik.ysddy.bean.User;

public interface UserSession {
    void setLoggedIn(boolean loggedIn);
    void saveAccount(String userId, String token);
    void saveAccountDetails(String userId, String nickname, String avatar);
    void showSessionError(String error);
    User getCurrentUser();
}
