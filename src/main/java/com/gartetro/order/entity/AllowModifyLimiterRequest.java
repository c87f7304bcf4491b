package com.gartetro.order.entity;

/**
 * Body of the limit-change check: the order whose limits are to change.
 */
public class AllowModifyLimiterRequest {
    private String orderNum;

    public AllowModifyLimiterRequest(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }
}
