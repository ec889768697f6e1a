/*
 * Read-only shop item filled by reflective JSON parsing. pic_full and icon_full are separate image
 * addresses. integral, being a String, must be parsed before it is compared with Score's int
 * available.
 */
package com.zennovik.ysddy.bean;

/**
 * One item that can be bought with points. Every field is a String, the id and the integral price
 * included.
 */
public class Goods {

    private String id;
    private String pic_full;
    private String icon_full;
    private String name;
    private String subname;
    private String integral;

    public String getId() {
        return id;
    }

    public String getPic_full() {
        return pic_full;
    }

    public String getIcon_full() {
        return icon_full;
    }

    public String getName() {
        return name;
    }

    public String getSubname() {
        return subname;
    }

    public String getIntegral() {
        return integral;
    }
}
