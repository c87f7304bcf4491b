package com.gartetro.home.ui.entity;

/**
 * A retail product listed in the home data (retailProducts); the home page reads none of its fields.
 */
public class RetailGoodsEntity {
    private int id;
    private String productName;
    private String productPrice;
    private String productPic;
}
