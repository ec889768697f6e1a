/*
 * Read-only holder for the counts and avatars of the two sides of a chat. It has no setters, so
 * its fields are filled only by reflective JSON parsing.
 */
package com.zennovik.ysddy.bean;

/**
 * Mail counts and avatars shown at the top of a chat. left and right are ints and read 0 when
 * never set.
 */
public class ChatTopCount {

    private int left;
    private int right;
    private String left_user_avatar;
    private String right_user_avatar;

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public String getLeft_user_avatar() {
        return left_user_avatar;
    }

    public String getRight_user_avatar() {
        return right_user_avatar;
    }
}
