/*
 * Shows a user's Score summary and its list of MyScoreDetail totals, each through its own call.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.MyScoreDetail;
import com.zennovik.ysddy.bean.Score;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * 我的积分 (MyScoreActivity; UserScorePresenter)
 */
public interface ScoreView extends LoadView {
    void showScore(Score score);

    void showTotals(List<MyScoreDetail> list);
}
