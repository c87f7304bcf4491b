/*
 * Serializable request that bundles an order number, address id, deliveryNumber, coupon flag and
 * coupon id. The only constructor takes all five, so an instance cannot be built without supplying
 * each one, though the setters can change them later.
 */
package com.gartetro.order.entity;

import java.io.Serializable;

public class SetRetaiEnquiryEntity implements Serializable {

    private String orderNum;
    private int addressId;
    private int deliveryNumber;
    private int couponFlag;
    private String couponId;

    /**
     * Arguments map one-to-one onto fields in declaration order. couponId may be passed as null
     * and is stored as given, with no check against couponFlag.
     */
    public SetRetaiEnquiryEntity(String orderNum, int addressId, int deliveryNumber, int couponFlag, String couponId) {
        this.orderNum = orderNum;
        this.addressId = addressId;
        this.deliveryNumber = deliveryNumber;
        this.couponFlag = couponFlag;
        this.couponId = couponId;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getCouponFlag() {
        return couponFlag;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getDeliveryNumber() {
        return deliveryNumber;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCouponFlag(int couponFlag) {
        this.couponFlag = couponFlag;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDeliveryNumber(int deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
