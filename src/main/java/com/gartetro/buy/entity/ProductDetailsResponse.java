/*
 * Holds one product type's contract list in products. The getter hands back the stored list
 * itself, which stays null until setProducts is called.
 */
package com.gartetro.buy.entity;

import java.util.List;

/**
 * Contract specifications of one product type.
 */
public class ProductDetailsResponse {
    private List<ProductDetailsItem> products;

    public List<ProductDetailsItem> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDetailsItem> products) {
        this.products = products;
    }
}
