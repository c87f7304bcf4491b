/*
 * Wraps one page of HistoryOrderItem under orders. The getter returns the stored list itself,
 * which stays null until set.
 */
package com.gartetro.order.entity;

import java.util.List;

/**
 * One page of closed orders.
 */
public class HistoryOrderResponse {
    private List<HistoryOrderItem> orders;

    public List<HistoryOrderItem> getOrders() {
        return orders;
    }

    public void setOrders(List<HistoryOrderItem> orders) {
        this.orders = orders;
    }
}
