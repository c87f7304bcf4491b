/*
 * Carries an order submission, set together by the constructor and exposed through getters and
 * setters. Its fields match SetRetaiEnquiryEntity one for one, plus a product type string.
 */
package com.gartetro.home.ui.entity;

import java.io.Serializable;

public class SyncRetailOrderEntity implements Serializable {

    private String productType;
    private int productId;
    private int productNumber;
    private int addressId;
    /**
     * Typed as Object, as in the enquiry entity, so a missing coupon can be passed as null.
     */
    private Object couponId;

    public SyncRetailOrderEntity(String productType, int productId, int productNumber, int addressId, Object couponId) {
        this.productType = productType;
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

    public String getProductType() {
        return productType;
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

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
