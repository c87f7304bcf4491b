package com.gartetro.base.entity;

/**
 * Request holding a coupon id, a direction and a channel.
 */
public class CreatePreOrderYzEntity {
    private String couponId;
    /**
     * Boxed Integer so it can stay null: the one-argument constructor sets only couponId, leaving
     * direction and channel null.
     */
    private Integer direction;
    /**
     * Has no getter or setter; only the three-argument constructor assigns it.
     */
    private String channel;
    public CreatePreOrderYzEntity(String couponId, Integer direction, String channel) {
        this.couponId = couponId;
        this.direction = direction;
        this.channel = channel;
    }

    public CreatePreOrderYzEntity(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }
}
