/*
 * Wraps a list of coupon records, each a QueryCouponsBean with id, name, description, expiry text,
 * face value, product and source fields. The outer class only stores and returns the list, and the
 * bean is a mutable holder with no logic. QueryNewCouponsRequest carries the same nine fields as a
 * single top-level object.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.util.List;

public class QueryCouponsRequest implements Serializable {

    /**
     * Null until setCoupons runs; the list passed in is stored by reference, not copied.
     */
    private List<QueryCouponsBean> coupons;

    public List<QueryCouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<QueryCouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * Non-static inner class, so each bean needs an enclosing QueryCouponsRequest to be created,
     * and Java serialization of a bean also writes that enclosing object.
     */
    public class QueryCouponsBean implements Serializable {
        private String couponId;
        private String couponName;
        private String desc;
        /**
         * Expiry and face value are kept as Strings, so no date parsing or numeric conversion
         * happens here.
         */
        private String expireTimeStr;
        private String faceValue;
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
}
