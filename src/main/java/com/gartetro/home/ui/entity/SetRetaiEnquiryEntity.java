/*
 * Carries the inputs for pricing an order: product id, quantity, address id and a coupon id. The
 * constructor sets all four, and setters can adjust them later.
 */
package com.gartetro.home.ui.entity;

import java.io.Serializable;

public class SetRetaiEnquiryEntity implements Serializable {

    private int productId;
    private int productNumber;
    private int addressId;
    /**
     * Object rather than int, so it can hold null or an id of any type.
     */
    private Object couponId;

    public SetRetaiEnquiryEntity(int productId, int productNumber, int addressId, Object couponId) {
        this.productId = productId;
        this.productNumber = productNumber;
        this.addressId = addressId;
        this.couponId = couponId;
    }

    public int getAddressId() {
        return addressId;
    }

    public Object getCouponId() {
        return couponId;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }
}
