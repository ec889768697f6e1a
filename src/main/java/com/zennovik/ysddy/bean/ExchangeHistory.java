/*
 * Read-only exchange entry filled by reflective JSON parsing. Because integral is text, it must be
 * parsed before any arithmetic.
 */
package com.zennovik.ysddy.bean;

/**
 * One goods exchange from the points log. addtime is a long that reads 0 when never set; integral
 * is kept as text.
 */
public class ExchangeHistory {

    private String name;
    private long addtime;
    private String integral;

    public String getName() {
        return name;
    }

    public long getAddtime() {
        return addtime;
    }

    public String getIntegral() {
        return integral;
    }
}
