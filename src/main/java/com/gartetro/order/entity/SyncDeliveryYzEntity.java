/*
 * Serializable request carrying an order number, address id, deliveryNumber and coupon id, all as
 * strings. Unlike SetRetaiEnquiryEntity, it has no couponFlag and takes the address id and
 * deliveryNumber as text, so callers holding ints must convert them first.
 */
package com.gartetro.order.entity;

import java.io.Serializable;

public class SyncDeliveryYzEntity  implements Serializable {

    private String orderNum;
    private String addressId;
    private String deliveryNumber;
    private String couponId;

    /**
     * The only constructor requires all four values, and each is stored as given, null included.
     */
    public SyncDeliveryYzEntity(String orderNum, String addressId, String deliveryNumber, String couponId) {
        this.orderNum = orderNum;
        this.addressId = addressId;
        this.deliveryNumber = deliveryNumber;
        this.couponId = couponId;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDeliveryNumber(String deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

}
