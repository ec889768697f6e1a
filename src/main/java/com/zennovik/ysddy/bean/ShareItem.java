/*
 * Fixed after construction: the constructor sets all three fields and there are no setters, so a
 * dialog can hold a stable list of these.
 */
package com.zennovik.ysddy.bean;

/**
 * One entry of the share dialog, built locally. icon is a drawable resource id and type tells the
 * share target apart.
 */
public class ShareItem {

    private int icon;
    private int type;
    private String typeTxt;

    public ShareItem(int icon, int type, String typeTxt) {
        this.icon = icon;
        this.type = type;
        this.typeTxt = typeTxt;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public String getTypeTxt() {
        return typeTxt;
    }
}
