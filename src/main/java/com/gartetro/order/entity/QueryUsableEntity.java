/*
 * Carries a coupon query. The constructor fixes the scene type and product id, and the coupons
 * list stays null until setCoupons fills it with CouponsBean entries. Each entry gives a coupon's
 * id, name, effective and expire times as strings, and a whole-number face value.
 */
package com.gartetro.order.entity;

import java.util.List;

public class QueryUsableEntity {

    private List<CouponsBean> coupons;
    private String productId;
    private String sceneType;

    /**
     * Parameters come in the order sceneType, productId, the reverse of the field declarations.
     * Swapping the two string arguments still compiles, with no error to flag it.
     */
    public QueryUsableEntity(String sceneType, String productId) {
        this.sceneType = sceneType;
        this.productId = productId;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public String getProductId() {
        return productId;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * CouponsBean is a non-static inner class, so creating one needs an enclosing
     * QueryUsableEntity instance. Its sceneType is its own field, separate from the outer one.
     */
    public class CouponsBean   {

        private String couponId;
        private String couponName;
        private String effectiveTime;
        private String expireTime;
        /**
         * Stored as an int, so an unset face value reads as 0 rather than null.
         */
        private int faceValue;
        private String sceneType;


        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getFaceValue() {
            return faceValue;
        }

        public String getSceneType() {
            return sceneType;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setFaceValue(int faceValue) {
            this.faceValue = faceValue;
        }

        public void setSceneType(String sceneType) {
            this.sceneType = sceneType;
        }


    }
}
