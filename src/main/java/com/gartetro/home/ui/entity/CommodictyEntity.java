/*
 * Wraps a list of products, each a ProductsBean holding codes, names, prices, amounts and picture
 * slots behind mostly plain accessors. The one computed getter, getProductTypeName, turns the
 * product type code into a display name and writes that name back into the bean.
 */
package com.gartetro.home.ui.entity;

import java.io.Serializable;
import java.util.List;

public class CommodictyEntity implements Serializable {

    /**
     * Exposed through getProductsBeans and setProductsBeans, while the field itself keeps the name
     * products.
     */
    private List<ProductsBean> products;

    public List<ProductsBean> getProductsBeans() {
        return products;
    }

    public void setProductsBeans(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * ProductsBean is an inner, non-static class, so each instance is tied to an enclosing
     * CommodictyEntity.
     */
    public class ProductsBean {

        /**
         * The freight, insurance, sold and unsold amounts are strings, so any arithmetic on them
         * needs parsing first.
         */
        private String freightAmount;
        private int id;
        private String insuranceAmount;
        /**
         * The points price and the five extra picture slots are typed as Object, so callers must
         * check or cast the runtime type before use.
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

        private String productType;
        private String productTypeName;
        private String soldAmount;
        private String unsoldAmount;

        public String getProductPrice() {
            return productPrice;
        }
        private String productPrice;

        /**
         * With no type code, the stored name is returned as it is. For the five known codes XAG,
         * XPT, CAD, S and COFFEE, a fixed name overwrites the field and is returned, so a name
         * given through setProductTypeName is replaced on the next call. Any other code falls
         * through the switch and returns whatever name is stored.
         */
        public String getProductTypeName() {
            String productType = getProductType();
            if (productType == null) {
                return productTypeName;
            }
            // A switch on a String compares with equals, so codes must match exactly, including
            // case: "xag" maps to nothing.
            switch (productType) {
                case "XAG":
                    productTypeName = "白银商品";
                    break;
                case "XPT":
                    productTypeName = "铂金商品";
                    break;
                case "CAD":
                    productTypeName = "铜商品";
                    break;
                case "S":
                    productTypeName = "大豆商品";
                    break;
                case "COFFEE":
                    productTypeName = "咖啡商品";
                    break;

            }
            return productTypeName;
        }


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


        public String getProductType() {
            return productType;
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

        /**
         * A value set here lasts only until getProductTypeName is called while the type is one of
         * the five known codes.
         */
        public void setProductTypeName(String productTypeName) {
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
