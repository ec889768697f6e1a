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

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar_full() {
        return avatar_full;
    }

    public void setAvatar_full(String avatar_full) {
        this.avatar_full = avatar_full;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
