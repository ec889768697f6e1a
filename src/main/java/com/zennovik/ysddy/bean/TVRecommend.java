/*
 * Read-only holder of one recommended reviewer's id, avatar and nickname, filled by reflective
 * JSON parsing.
 */
package com.zennovik.ysddy.bean;

/**
 * One recommended TV review shown on the index pager. All fields are Strings.
 */
public class TVRecommend {

    private String id;
    private String avatar_full;
    private String nickname;

    public String getId() {
        return id;
    }

    public String getAvatar_full() {
        return avatar_full;
    }

    public String getNickname() {
        return nickname;
    }
}
