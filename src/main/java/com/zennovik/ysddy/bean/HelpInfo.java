/*
 * Plain question-and-answer pair with getters and setters, so it can be filled by parsing or by
 * hand; both fields are null until set.
 */
package com.zennovik.ysddy.bean;

import java.io.Serializable;

/**
 * One help question and its answer. Serializable so that it can travel in a Bundle.
 */
public class HelpInfo implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
