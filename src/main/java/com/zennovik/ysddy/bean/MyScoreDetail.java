/*
 * Pairs an int action_type with its text label action_type_cn and an int total. The label is
 * stored separately and not derived from the code, so both must be set, and any int that is never
 * set reads as 0.
 */
package com.zennovik.ysddy.bean;

public class MyScoreDetail {

    private int action_type;
    private String action_type_cn;
    private int total;

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getAction_type_cn() {
        return action_type_cn;
    }

    public void setAction_type_cn(String action_type_cn) {
        this.action_type_cn = action_type_cn;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
