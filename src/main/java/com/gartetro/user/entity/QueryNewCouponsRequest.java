/*
 * Holds one coupon record as a mutable bean with the same nine fields and types as
 * QueryCouponsRequest.QueryCouponsBean. Unlike that bean, it is a top-level class and needs no
 * enclosing instance. It only stores values, with a getter and setter per field.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class QueryNewCouponsRequest implements Serializable {

    private String couponId;
    private String couponName;
    private String desc;
    private String expireTimeStr;
    /**
     * faceValue and expireTimeStr are Strings, so comparing or summing face values, or ordering by
     * expiry, requires the caller to parse them first.
     */
    private String faceValue;
    /**
     * productId and source are primitive ints and read 0 when never set, unlike the String fields,
     * which read null.
     */
    private int productId;
    private String productType;
    private int source;
    private String sourceDesc;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpireTimeStr() {
        return expireTimeStr;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public int getSource() {
        return source;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpireTimeStr(String expireTimeStr) {
        this.expireTimeStr = expireTimeStr;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }
}
