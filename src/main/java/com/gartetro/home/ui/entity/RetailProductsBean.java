/*
 * Public fields for a product type and paging, with page size and number kept as strings.
 */
package com.gartetro.home.ui.entity;

public class RetailProductsBean {

    public String productType;
    public String pageSize;
    public String pageNum;

}
