/*
 * Carries a product and a coupon id for reading only. Neither class has setters or constructors
 * that take values, so the fields keep their defaults unless something fills them by reflection.
 */
package com.gartetro.base.entity;

/** The product the honour agreement leads to, with the coupon to use. */
public class ConfirmOrderContractEntity {
    private Product product;
    private String couponId;

    public Product getProduct() {
        return product;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * Product details held as text, except the numeric id. The price and unsold amount stay
     * strings, so callers parse them themselves.
     */
    public static class Product {
        private int id;
        private String productName;
        private String productPrice;
        private String productPic;
        private String productDetailPic;
        private String productType;
        private String unsoldAmount;

        public int getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductDetailPic() {
            return productDetailPic;
        }

        public String getProductType() {
            return productType;
        }

        public String getUnsoldAmount() {
            return unsoldAmount;
        }
    }
}
