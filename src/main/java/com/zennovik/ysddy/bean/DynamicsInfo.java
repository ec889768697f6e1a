/*
 * Holds a title, a picture string and content, all set at construction.
 */
package com.zennovik.ysddy.bean;

public class DynamicsInfo {
    private String title;
    private String pic_full;
    private String content;

    /**
     * This is the only declared constructor, so new DynamicsInfo() with no arguments does not
     * compile; every instance starts with these three values, which may still be null.
     */
    public DynamicsInfo(String title, String pic_full, String content) {
        this.title = title;
        this.pic_full = pic_full;
        this.content = content;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_full() {
        return pic_full;
    }

    public void setPic_full(String pic_full) {
        this.pic_full = pic_full;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
