package com.gartetro.home.ui.entity;

import java.util.List;

/**
 * One page of the order square: other users' orders.
 */
public class OrderSquareResponse {
    private List<OrderGoodsEntity> orders;

    public List<OrderGoodsEntity> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderGoodsEntity> orders) {
        this.orders = orders;
    }
}
