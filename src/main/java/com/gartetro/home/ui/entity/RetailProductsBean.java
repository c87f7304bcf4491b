package com.gartetro.home.ui.entity;

public class RetailProductsBean {

    /**
     * Paging values are strings here, unlike the int fields in OrderSquareEntity.
     */
    public String productType;
    public String pageSize;
    public String pageNum;

}
