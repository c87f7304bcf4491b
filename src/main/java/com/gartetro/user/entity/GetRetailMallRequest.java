/*
 * Models a list of retail products, each a GetRetailBean holding price, amount, picture and type
 * values. The outer object only wraps the list. Each bean is a mutable holder with a getter and
 * setter per field and no logic of its own. Both classes implement Serializable, and because
 * GetRetailBean is a static nested class, serializing a bean does not pull in an enclosing
 * request.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.util.List;

public class GetRetailMallRequest implements Serializable {
    /**
     * Stays null until setProducts runs, so getProducts can return null as well as an empty list.
     */
    private List<GetRetailBean> products;

    public List<GetRetailBean> getProducts() {
        return products;
    }

    public void setProducts(List<GetRetailBean> products) {
        // Stores the caller's list by reference without copying, so later changes to that list are
        // visible through getProducts.
        this.products = products;
    }

    /**
     * Declared static, so instances can be created without a GetRetailMallRequest and hold no
     * reference to one.
     */
    public static class GetRetailBean implements Serializable {
        /**
         * Money and count values such as this one are kept as Strings, so no numeric parsing or
         * validation happens here, and any arithmetic needs the caller to convert them first.
         */
        private String freightAmount;
        /**
         * Primitive int, so a bean that never had setId called reports 0 rather than null.
         */
        private int id;
        private String insuranceAmount;
        /**
         * Typed as Object, so it holds whatever value is assigned, and readers must check its
         * runtime type before use. The same holds for productPic1 to productPic5 and for
         * productTypeName.
         */
        private Object pointsPrice;
        private String productCode;
        private String productDetailPic;
        private String productName;
        private String productPic;
        private Object productPic1;
        private Object productPic2;
        private Object productPic3;
        private Object productPic4;
        private Object productPic5;
        private String productPrice;
        private String productType;
        private Object productTypeName;
        /**
         * soldAmount and unsoldAmount are independent Strings, and nothing here keeps them
         * consistent with each other.
         */
        private String soldAmount;
        private String unsoldAmount;

        public String getFreightAmount() {
            return freightAmount;
        }

        public int getId() {
            return id;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public Object getPointsPrice() {
            return pointsPrice;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductDetailPic() {
            return productDetailPic;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public Object getProductPic1() {
            return productPic1;
        }

        public Object getProductPic2() {
            return productPic2;
        }

        public Object getProductPic3() {
            return productPic3;
        }

        public Object getProductPic4() {
            return productPic4;
        }

        public Object getProductPic5() {
            return productPic5;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductType() {
            return productType;
        }

        public Object getProductTypeName() {
            return productTypeName;
        }

        public String getSoldAmount() {
            return soldAmount;
        }

        public String getUnsoldAmount() {
            return unsoldAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsuranceAmount(String insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public void setPointsPrice(Object pointsPrice) {
            this.pointsPrice = pointsPrice;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductDetailPic(String productDetailPic) {
            this.productDetailPic = productDetailPic;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setProductPic1(Object productPic1) {
            this.productPic1 = productPic1;
        }

        public void setProductPic2(Object productPic2) {
            this.productPic2 = productPic2;
        }

        public void setProductPic3(Object productPic3) {
            this.productPic3 = productPic3;
        }

        public void setProductPic4(Object productPic4) {
            this.productPic4 = productPic4;
        }

        public void setProductPic5(Object productPic5) {
            this.productPic5 = productPic5;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductTypeName(Object productTypeName) {
            this.productTypeName = productTypeName;
        }

        public void setSoldAmount(String soldAmount) {
            this.soldAmount = soldAmount;
        }

        public void setUnsoldAmount(String unsoldAmount) {
            this.unsoldAmount = unsoldAmount;
        }
    }
}
