package com.gartetro.base.entity;

/** A banner clicked in a web page: where it leads (jumpType) and its link. */
public class BannerBean {
    private int jumpType;
    private String link;

    public int getJumpType() {
        return jumpType;
    }

    public String getLink() {
        return link;
    }
}
