/*
 * Carries a set of totals as plain fields with accessors and no logic. Eight of the values are
 * Strings, while can_withdraw_count is an int and can_withdraw_amount is a long, so callers must
 * handle the two groups differently.
 */
package com.zennovik.ysddy.bean;

public class ChargeInfo {
    /**
     * The four amount Strings pair with the four play_num Strings by their shared prefixes
     * (current_day, current_week, current_season, last_ninety), but nothing here keeps each pair
     * consistent.
     */
    private String current_day_amount;
    private String current_week_amount;
    private String current_season_amount;
    private String last_ninety_amount;
    private String current_day_play_num;
    private String current_week_play_num;
    private String current_season_play_num;
    private String last_ninety_play_num;
    /**
     * As a primitive int, an unset value reads as 0 rather than null, so a caller cannot tell
     * "never set" from a real zero.
     */
    private int can_withdraw_count;
    /**
     * Stored as a long, unlike the String amounts above, so comparing it with current_day_amount
     * means parsing that String first, and Long.parseLong throws on a value such as "12.50".
     */
    private long can_withdraw_amount;
    /**
     * Kept as text; its format is not checked or parsed here.
     */
    private String current_time;

    public String getCurrent_day_amount() {
        return current_day_amount;
    }

    public void setCurrent_day_amount(String current_day_amount) {
        this.current_day_amount = current_day_amount;
    }

    public String getCurrent_week_amount() {
        return current_week_amount;
    }

    public void setCurrent_week_amount(String current_week_amount) {
        this.current_week_amount = current_week_amount;
    }

    public String getCurrent_season_amount() {
        return current_season_amount;
    }

    public void setCurrent_season_amount(String current_season_amount) {
        this.current_season_amount = current_season_amount;
    }

    public String getLast_ninety_amount() {
        return last_ninety_amount;
    }

    public void setLast_ninety_amount(String last_ninety_amount) {
        this.last_ninety_amount = last_ninety_amount;
    }

    public String getCurrent_day_play_num() {
        return current_day_play_num;
    }

    public void setCurrent_day_play_num(String current_day_play_num) {
        this.current_day_play_num = current_day_play_num;
    }

    public String getCurrent_week_play_num() {
        return current_week_play_num;
    }

    public void setCurrent_week_play_num(String current_week_play_num) {
        this.current_week_play_num = current_week_play_num;
    }

    public String getCurrent_season_play_num() {
        return current_season_play_num;
    }

    public void setCurrent_season_play_num(String current_season_play_num) {
        this.current_season_play_num = current_season_play_num;
    }

    public String getLast_ninety_play_num() {
        return last_ninety_play_num;
    }

    public void setLast_ninety_play_num(String last_ninety_play_num) {
        this.last_ninety_play_num = last_ninety_play_num;
    }

    public int getCan_withdraw_count() {
        return can_withdraw_count;
    }

    public void setCan_withdraw_count(int can_withdraw_count) {
        this.can_withdraw_count = can_withdraw_count;
    }

    public long getCan_withdraw_amount() {
        return can_withdraw_amount;
    }

    public void setCan_withdraw_amount(long can_withdraw_amount) {
        this.can_withdraw_amount = can_withdraw_amount;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }
}
