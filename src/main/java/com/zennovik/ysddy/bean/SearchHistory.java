/*
 * LitePal row that holds one past search text, which is set through setName.
 */
package com.zennovik.ysddy.bean;

import org.litepal.crud.DataSupport;

/**
 * One locally stored search text, kept through LitePal and never sent to the backend. The row id
 * is LitePal's own.
 */
public class SearchHistory extends DataSupport {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
