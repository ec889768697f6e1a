/*
 * Receives the career text as one String, besides LoadView's calls.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

/**
 * Celebrity career tab (CareerFragment), fed by UserNicknamePresenter.
 */
public interface CareerView extends LoadView {
    void showCareer(String career);
}
