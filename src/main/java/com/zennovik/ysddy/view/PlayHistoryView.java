/*
 * Hands the screen a list of ScoreDetail records to show as its statistics, in a single call.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.ScoreDetail;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * 播放纪录 (PlayHistoryActivity; PlayHistoryPresenter). Not presenter.PlayHistoryView, which is
 * the presenter's contract.
 */
public interface PlayHistoryView extends LoadView {
    void showScoreStats(List<ScoreDetail> list);
}
