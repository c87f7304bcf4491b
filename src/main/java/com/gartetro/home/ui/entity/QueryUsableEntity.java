/*
 * Carries a scene type and product id for a request, plus a coupon list filled in afterward
 * through setCoupons, where each coupon is a CouponsBean with ids, name, validity times and face
 * value. The constructor sets only scene type and product id, so getCoupons returns null until
 * setCoupons runs.
 */
package com.gartetro.home.ui.entity;

import java.util.List;

public class QueryUsableEntity {

    private List<CouponsBean> coupons;

    private String sceneType;

    private String productId;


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
     * Inner, non-static class, so creating one directly needs an enclosing QueryUsableEntity
     * instance; its state is reached only through the getters and setters below.
     */
    public class CouponsBean {
        private String couponId;
        private String couponName;
        /**
         * Effective and expire times are kept as raw strings; nothing here parses or compares
         * them.
         */
        private String effectiveTime;
        private String expireTime;
        /**
         * Face value is a whole int, so it cannot hold a fractional amount.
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
