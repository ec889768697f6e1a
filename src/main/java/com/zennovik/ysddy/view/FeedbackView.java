/*
 * Lets the feedback presenter fill the help screen's question list and read the question typed
 * there.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Help screen (HelpActivity) as FeedbackPresenter sees it: the question list and the typed question.
 */
public interface FeedbackView extends LoadView {
    void showQuestions(List questions);

    String getQuestion();
}
