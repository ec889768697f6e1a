/*
 * Read-only update notice filled by reflective JSON parsing. When the reply lacks them, is_update
 * and is_force both stay 0, which reads as no update and no forced one.
 */
package com.zennovik.ysddy.bean;

/**
 * The latest Android version. is_update and is_force are 0 or 1 and read 0 when never set;
 * download is the address of the package.
 */
public class VersionInfo {

    private int is_update;
    private int is_force;
    private String message;
    private String download;

    public int getIs_update() {
        return is_update;
    }

    public int getIs_force() {
        return is_force;
    }

    public String getMessage() {
        return message;
    }

    public String getDownload() {
        return download;
    }
}
