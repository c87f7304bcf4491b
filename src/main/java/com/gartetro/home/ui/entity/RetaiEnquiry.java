/*
 * Holds the price breakdown of a retail order as plain fields. Product price and actual amount are
 * doubles while coupon, freight and insurance are ints; nothing here combines them into a total,
 * so callers do any arithmetic.
 */
package com.gartetro.home.ui.entity;

import java.io.Serializable;

public class RetaiEnquiry implements Serializable {

    /**
     * A double, so it can carry fractions that the int amount fields below cannot.
     */
    private double actualProductAmount;
    private int couponFaceValue;
    private int freightAmount;
    private int insuranceAmount;
    private double productPrice;

    public double getActualProductAmount() {
        return actualProductAmount;
    }

    public int getCouponFaceValue() {
        return couponFaceValue;
    }

    public int getFreightAmount() {
        return freightAmount;
    }

    public int getInsuranceAmount() {
        return insuranceAmount;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setActualProductAmount(double actualProductAmount) {
        this.actualProductAmount = actualProductAmount;
    }

    public void setCouponFaceValue(int couponFaceValue) {
        this.couponFaceValue = couponFaceValue;
    }

    public void setFreightAmount(int freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setInsuranceAmount(int insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }
}
