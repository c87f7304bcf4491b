package com.gartetro.order.entity;

/**
 * Body of the pick-up detail request. The callers pass the held order's number under this name.
 */
public class DeliveryProductDetailEntity {
    private String productId;

    public DeliveryProductDetailEntity(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
