/*
 * Fills the critic profile in three separate calls: the user's details, their Score summary and
 * the list of score details.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.MyScoreDetail;
import com.zennovik.ysddy.bean.Score;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Film critic profile (CommenterInfoActivity), fed by UserProfilePresenter.
 */
public interface UserProfileView extends LoadView {
    void showUserInfo(User user);

    void showScore(Score score);

    void showScoreDetails(List<MyScoreDetail> scoreDetails);
}
