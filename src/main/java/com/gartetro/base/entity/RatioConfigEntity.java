package com.gartetro.base.entity;

/** The app's tab configuration: status "0" (or empty) hides the coupon tab; link is the coupon page. */
public class RatioConfigEntity {
    private String status;
    private String link;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
