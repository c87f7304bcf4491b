/*
 * Request body confirming receipt of one delivery by its delivery order number; the empty
 * constructor leaves the number null, the one-argument constructor sets it.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body confirming receipt of a delivery.
 */
public class confirmReceivedYzEntity implements Serializable {
    private String deliveryOrderNum;

    public confirmReceivedYzEntity() {
    }

    public confirmReceivedYzEntity(String deliveryOrderNum) {
        this.deliveryOrderNum = deliveryOrderNum;
    }

    public String getDeliveryOrderNum() {
        return deliveryOrderNum;
    }

    public void setDeliveryOrderNum(String deliveryOrderNum) {
        this.deliveryOrderNum = deliveryOrderNum;
    }
}
