/*
 * Groups three contact strings with a list of TeamInfo entries; all four fields start as null, and
 * the accessors store and return exactly what they are given.
 */
package com.zennovik.ysddy.bean;

import java.util.List;

public class Communication {

    private String customer_service_phone;
    private String about_us;
    private String customer_service_qq;
    private List<TeamInfo> team_core;

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getCustomer_service_phone() {
        return customer_service_phone;
    }

    public void setCustomer_service_phone(String customer_service_phone) {
        this.customer_service_phone = customer_service_phone;
    }

    public String getCustomer_service_qq() {
        return customer_service_qq;
    }

    public void setCustomer_service_qq(String customer_service_qq) {
        this.customer_service_qq = customer_service_qq;
    }

    public List<TeamInfo> getTeam_core() {
        return team_core;
    }

    /**
     * Stores the caller's list reference without copying it, and getTeam_core hands back that same
     * reference, so a change made through either side is visible to both.
     */
    public void setTeam_core(List<TeamInfo> team_core) {
        this.team_core = team_core;
    }
}
