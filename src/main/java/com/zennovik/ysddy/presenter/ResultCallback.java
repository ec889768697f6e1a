/*
 * Declares loading questions and submitting one, both without arguments.
 */
package com.zennovik.ysddy.presenter;

public interface ResultCallback {
    void loadQuestions();

    void submitQuestion();
}
