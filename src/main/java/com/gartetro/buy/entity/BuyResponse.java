/*
 * Serializable reply holding an account balance and a list of per-product fee quotes. Each
 * PrePayFeesBean carries a product's id, name, type and spec, and holds its price, fee, late days
 * and late fee as Strings. It also has integer lower and upper limits, a ratio string, a
 * usable-coupon count and an optional CouponBean with its own amount, id, name and limits. Every
 * class here implements Serializable.
 */
package com.gartetro.buy.entity;

import java.io.Serializable;
import java.util.List;

public class BuyResponse implements Serializable {
    /**
     * Reuses BalanceResponse for the balance, withdrawable balance and points, and stays null
     * until set.
     */
    private BalanceResponse balanceResponse;
    /**
     * May be null or empty; getPrePayFees returns this stored list itself rather than a copy.
     */
    private List<PrePayFeesBean> prePayFees;

    public BalanceResponse getBalanceResponse() {
        return balanceResponse;
    }

    public List<PrePayFeesBean> getPrePayFees() {
        return prePayFees;
    }

    public void setBalanceResponse(BalanceResponse balanceResponse) {
        this.balanceResponse = balanceResponse;
    }

    public void setPrePayFees(List<PrePayFeesBean> prePayFees) {
        this.prePayFees = prePayFees;
    }

    public static class PrePayFeesBean implements Serializable {

        /**
         * Null when no coupon is attached. usableCouponCount is a separate value and is not
         * derived from this field.
         */
        private CouponBean coupon;
        /**
         * Money values in this bean are Strings, so they must be parsed, for example with new
         * BigDecimal(fee), before any arithmetic. A null or non-numeric value makes that parse
         * throw.
         */
        private String fee;
        private String lateDays;
        private String lateFee;
        /**
         * Product limits are ints kept apart from the coupon's own lowerLimit and upperLimit, and
         * nothing here checks that lowerLimit is at most upperLimit.
         */
        private int lowerLimit;
        private String plRatio;
        private String price;
        private int productId;
        private String productName;
        private String productType;
        private String specType;
        private int upperLimit;
        private int usableCouponCount;

        public CouponBean getCoupon() {
            return coupon;
        }

        public String getFee() {
            return fee;
        }

        public String getLateDays() {
            return lateDays;
        }

        public String getLateFee() {
            return lateFee;
        }

        public int getLowerLimit() {
            return lowerLimit;
        }

        public String getPlRatio() {
            return plRatio;
        }

        public String getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        public String getSpecType() {
            return specType;
        }

        public int getUpperLimit() {
            return upperLimit;
        }

        public int getUsableCouponCount() {
            return usableCouponCount;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setLateDays(String lateDays) {
            this.lateDays = lateDays;
        }

        public void setLateFee(String lateFee) {
            this.lateFee = lateFee;
        }

        public void setLowerLimit(int lowerLimit) {
            this.lowerLimit = lowerLimit;
        }

        public void setPlRatio(String plRatio) {
            this.plRatio = plRatio;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setSpecType(String specType) {
            this.specType = specType;
        }

        public void setUpperLimit(int upperLimit) {
            this.upperLimit = upperLimit;
        }

        public void setUsableCouponCount(int usableCouponCount) {
            this.usableCouponCount = usableCouponCount;
        }

        /**
         * Coupon attached to one fee quote. Its amount is a double, unlike the String money fields
         * of the enclosing bean.
         */
        public static class CouponBean implements Serializable {

            private double amount;
            /**
             * A String, whereas BuyRequest keeps couponId as a long. Moving an id such as "42"
             * across therefore needs Long.parseLong, which throws on non-digit text.
             */
            private String couponId;
            private String couponName;
            private int lowerLimit;
            private int upperLimit;

            public double getAmount() {
                return amount;
            }

            public String getCouponId() {
                return couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public int getLowerLimit() {
                return lowerLimit;
            }

            public int getUpperLimit() {
                return upperLimit;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setLowerLimit(int lowerLimit) {
                this.lowerLimit = lowerLimit;
            }

            public void setUpperLimit(int upperLimit) {
                this.upperLimit = upperLimit;
            }
        }
    }
}
