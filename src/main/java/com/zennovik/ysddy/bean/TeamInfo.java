/*
 * Read-only holder filled by reflective JSON parsing. Unlike the image fields of the other beans,
 * avatar has no _full suffix.
 */
package com.zennovik.ysddy.bean;

/**
 * One member of the core team on the About page. All fields are Strings.
 */
public class TeamInfo {

    private String avatar;
    private String name;
    private String resume;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getResume() {
        return resume;
    }
}
