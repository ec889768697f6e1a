/*
 * Holds one chat entry with sender details, read counters and a position string. The no-argument
 * constructor leaves everything to the setters, while the three-argument one fills content, sender
 * avatar and position. Any field the chosen constructor does not set keeps its Java default: null
 * for Strings and 0 for addtime, is_read and unread_count.
 */
package com.zennovik.ysddy.bean;

import java.io.Serializable;

/**
 * 聊天
 */

public class Message implements Serializable{

    /**
     * LEFT and RIGHT are the two values offered for position, but setPosition accepts any String
     * and nothing here checks it.
     */
    public static final String LEFT = "left";
    public static final String RIGHT = "right";

    private String id;
    private String content;
    private String sender_user_id;
    private String sender_nickname;
    /**
     * avatar_full and sender_avatar_full are separate fields, and the three-argument constructor
     * fills only sender_avatar_full.
     */
    private String avatar_full;
    private String sender_avatar_full;
    private long addtime;
    /**
     * is_read is an int rather than a boolean, so callers compare numbers; unread_count is
     * likewise an int that starts at 0.
     */
    private int is_read;
    private int unread_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSender_user_id() {
        return sender_user_id;
    }

    public void setSender_user_id(String sender_user_id) {
        this.sender_user_id = sender_user_id;
    }

    public String getSender_nickname() {
        return sender_nickname;
    }

    public void setSender_nickname(String sender_nickname) {
        this.sender_nickname = sender_nickname;
    }

    public String getSender_avatar_full() {
        return sender_avatar_full;
    }

    public void setSender_avatar_full(String sender_avatar_full) {
        this.sender_avatar_full = sender_avatar_full;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    /**
     * Declared after the accessors but is an ordinary instance field like the rest; only the
     * three-argument constructor and setPosition write it.
     */
    private String position;

    public Message() {
    }

    public Message(String content, String sender_avatar_full, String position) {
        this.content = content;
        this.sender_avatar_full = sender_avatar_full;
        this.position = position;
    }


    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAvatar_full() {
        return avatar_full;
    }

    public void setAvatar_full(String avatar_full) {
        this.avatar_full = avatar_full;
    }
}
