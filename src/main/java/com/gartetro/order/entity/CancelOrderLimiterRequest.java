package com.gartetro.order.entity;

/**
 * Body of revoking a reservation: its order number.
 */
public class CancelOrderLimiterRequest {
    private String orderNum;

    public CancelOrderLimiterRequest(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }
}
