/*
 * Plain response holder for a product's order settings: a cash range as two BigDecimal bounds, an
 * image URL, an order number, plAmount and plType, the product type and name, and a
 * beginner-coupon flag. No method checks that cashMin stays below cashMax, and no field is derived
 * from another.
 */
package com.gartetro.order.entity;

import java.math.BigDecimal;

public class RatioConfigResponse {

    private BigDecimal cashMax;
    private BigDecimal cashMin;
    private String imageUrl;
    private String orderNum;
    /**
     * Boxed Double, so plAmount can be null when unset. By contrast, plType and isBeginnerCoupon
     * are ints and read as 0.
     */
    private Double plAmount;
    private int plType;
    private String productType;
    private String productTypeName;
    /**
     * Stored as an int rather than a boolean. The class does not limit it to 0 or 1, so any int is
     * kept as given.
     */
    private int isBeginnerCoupon;


    public BigDecimal getCashMax() {
        return cashMax;
    }

    public BigDecimal getCashMin() {
        return cashMin;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsBeginnerCoupon() {
        return isBeginnerCoupon;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public Double getPlAmount() {
        return plAmount;
    }

    public int getPlType() {
        return plType;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setCashMax(BigDecimal cashMax) {
        this.cashMax = cashMax;
    }

    public void setCashMin(BigDecimal cashMin) {
        this.cashMin = cashMin;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsBeginnerCoupon(int isBeginnerCoupon) {
        this.isBeginnerCoupon = isBeginnerCoupon;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlAmount(Double plAmount) {
        this.plAmount = plAmount;
    }

    public void setPlType(int plType) {
        this.plType = plType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }
}
