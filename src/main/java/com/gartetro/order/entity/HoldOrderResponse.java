/*
 * Wraps held orders as a list of HoldOrdersBean under holdOrders. The getter returns the stored
 * list itself, which stays null until set.
 */
package com.gartetro.order.entity;

import java.util.List;

/**
 * Held orders grouped by product type.
 */
public class HoldOrderResponse {
    private List<HoldOrdersBean> holdOrders;

    public List<HoldOrdersBean> getHoldOrders() {
        return holdOrders;
    }

    public void setHoldOrders(List<HoldOrdersBean> holdOrders) {
        this.holdOrders = holdOrders;
    }
}
