/*
 * Describes a code's close and open times, each split into hour and minute parts stored as strings
 * with plain accessors. Nothing here parses the values or checks their ranges. A caller that needs
 * an actual time must convert and validate the parts itself.
 */
package com.gartetro.base.entity;

public class Close_timeBean {

    private String closeHour;
    private String closeMinute;
    private String code;
    private String openHour;
    private String openMinute;

    public String getCloseHour() {
        return closeHour;
    }

    public String getCloseMinute() {
        return closeMinute;
    }

    public String getCode() {
        return code;
    }

    public String getOpenHour() {
        return openHour;
    }

    public String getOpenMinute() {
        return openMinute;
    }

    public void setCloseHour(String closeHour) {
        this.closeHour = closeHour;
    }

    public void setCloseMinute(String closeMinute) {
        this.closeMinute = closeMinute;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenHour(String openHour) {
        this.openHour = openHour;
    }

    public void setOpenMinute(String openMinute) {
        this.openMinute = openMinute;
    }
}
