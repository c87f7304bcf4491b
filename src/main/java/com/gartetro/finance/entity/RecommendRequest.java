package com.gartetro.finance.entity;

/**
 * One recommended app of the recommendation list.
 */
public class RecommendRequest {

    private String name;
    private String desc;
    private String url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
