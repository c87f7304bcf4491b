/*
 * Request body asking for the retail goods of one product, identified by product id and product
 * type, both sent as strings.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body asking for the retail goods of a product.
 */
public class GetRetailTypesEntity implements Serializable {
    private String productId;
    private String productType;

    public GetRetailTypesEntity() {
    }

    /**
     * Fills both fields at once; the empty constructor leaves both null for a setter-based build.
     */
    public GetRetailTypesEntity(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
