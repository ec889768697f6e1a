/*
 * Receives the dynamics entries as one list of DynamicsInfo, besides LoadView's calls.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.DynamicsInfo;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Celebrity dynamics tab (DynamicsFragment), fed by FollowersPresenter.
 */
public interface DynamicsView extends LoadView {
    void showDynamics(List<DynamicsInfo> dynamics);
}
