/*
 * Holds a single text value, setnums, which stays null until it is set.
 */
package com.zennovik.ysddy.bean;

public class SetNums {
    private String setnums;

    public String getSetnums() {
        return setnums;
    }

    public void setSetnums(String setnums) {
        this.setnums = setnums;
    }
}
