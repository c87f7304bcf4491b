/*
 * Response holder for one order entry shown with its owner's nick name and head image. It holds
 * the create, latest and price values, the top and bottom ratios, and plAmount and plRatio, all as
 * BigDecimal, plus direction, order time, product number and product type. It only stores values;
 * nothing here computes plAmount or plRatio from the prices.
 */
package com.gartetro.order.entity;

import java.math.BigDecimal;

public class TopOrderResponse {

    private BigDecimal bottomRatio;
    private BigDecimal createPrice;
    /**
     * direction is a primitive int and reads 0 when unset, while the BigDecimal fields read null.
     */
    private int direction;
    /**
     * headImageUrl is read through getHeadImageUrl, but no method in this class writes it.
     */
    private String headImageUrl;
    private BigDecimal latestPrice;
    private String nickName;
    private String orderTime;
    private BigDecimal plAmount;
    private BigDecimal plRatio;
    private BigDecimal price;
    /**
     * Integer rather than int, so productNumber can be null. A caller that unboxes
     * getProductNumber() into an int then gets a NullPointerException.
     */
    private Integer productNumber;
    private String productType;
    private String productTypeName;
    /**
     * topRatio and bottomRatio are BigDecimal here, while ReservationBean.Order keeps them as
     * strings and UpdateOrderLimiterRequest as ints. Moving values between these types needs a
     * conversion.
     */
    private BigDecimal topRatio;

    public BigDecimal getBottomRatio() {
        return bottomRatio;
    }

    public BigDecimal getCreatePrice() {
        return createPrice;
    }

    public int getDirection() {
        return direction;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public BigDecimal getLatestPrice() {
        return latestPrice;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public BigDecimal getPlAmount() {
        return plAmount;
    }

    public BigDecimal getPlRatio() {
        return plRatio;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getProductNumber() {
        return productNumber;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public BigDecimal getTopRatio() {
        return topRatio;
    }

    public void setBottomRatio(BigDecimal bottomRatio) {
        this.bottomRatio = bottomRatio;
    }

    public void setCreatePrice(BigDecimal createPrice) {
        this.createPrice = createPrice;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLatestPrice(BigDecimal latestPrice) {
        this.latestPrice = latestPrice;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPlAmount(BigDecimal plAmount) {
        this.plAmount = plAmount;
    }

    public void setPlRatio(BigDecimal plRatio) {
        this.plRatio = plRatio;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductNumber(Integer productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setTopRatio(BigDecimal topRatio) {
        this.topRatio = topRatio;
    }

}
