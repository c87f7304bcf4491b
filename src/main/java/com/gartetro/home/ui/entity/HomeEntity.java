/*
 * Gathers the home screen payload: banner slides, goods, retail products, top profit-rate orders
 * and the user's nickname. The banner list is the kind of list that BannerEntity's binding adapter
 * renders into the carousel.
 */
package com.gartetro.home.ui.entity;

import com.gartetro.base.entity.GoodsEntity;

import java.util.List;

public class HomeEntity {
    private List<BannerEntity> bannerList;
    /**
     * Unlike the lists, nickName has a getter but no setter here, so within this class it is only
     * read.
     */
    private String nickName;
    private List<GoodsEntity> products;
    private List<RetailGoodsEntity> retailProducts;
    private List<OrderGoodsEntity> topProfitRateOrderDtos;

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public String getNickName() {
        return nickName;
    }

    public List<GoodsEntity> getProducts() {
        return products;
    }

    public void setProducts(List<GoodsEntity> products) {
        this.products = products;
    }

    public List<RetailGoodsEntity> getRetailProducts() {
        return retailProducts;
    }

    public void setRetailProducts(List<RetailGoodsEntity> retailProducts) {
        this.retailProducts = retailProducts;
    }

    public List<OrderGoodsEntity> getTopProfitRateOrderDtos() {
        return topProfitRateOrderDtos;
    }

    public void setTopProfitRateOrderDtos(List<OrderGoodsEntity> topProfitRateOrderDtos) {
        this.topProfitRateOrderDtos = topProfitRateOrderDtos;
    }

}
