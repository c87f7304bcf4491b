package com.gartetro.base.entity;

import java.util.List;

/** The products the server trades, with their quotes. */
public class GoodsDataEntity {
    private List<GoodsEntity> productTypes;

    public List<GoodsEntity> getProductTypes() {
        return productTypes;
    }

    public void setProductTypes(List<GoodsEntity> productTypes) {
        this.productTypes = productTypes;
    }
}
