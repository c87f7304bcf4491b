package com.gartetro.buy.entity;

import java.util.List;

/**
 * The caller's held orders of one product type.
 */
public class HoldListResponse {
    private List<HoldListItem> holdOrders;

    public List<HoldListItem> getHoldOrders() {
        return holdOrders;
    }

    public void setHoldOrders(List<HoldListItem> holdOrders) {
        this.holdOrders = holdOrders;
    }
}
