/*
 * Holds the values of one order. The amount, prices, fee, frozen late fee, loss and plRatio are
 * BigDecimal, while topRatio, bottomRatio and volatility stay strings. Getters and setters store
 * and return values unchanged, and unlike the Serializable entities in this package, this class is
 * not Serializable.
 */
package com.gartetro.order.entity;

import java.math.BigDecimal;

public class HoldOrderItem {

    private BigDecimal amount;
    /**
     * bottomRatio and topRatio are strings while plRatio is a BigDecimal, so comparing them needs
     * a parse, and the string forms may be null or non-numeric.
     */
    private String bottomRatio;
    private String contract;
    /**
     * couponId is a nullable Long and productId a nullable Integer, so both need a null check
     * before unboxing; direction and number are ints that read 0 when unset.
     */
    private Long couponId;
    private BigDecimal createPrice;
    private String createTimeStr;
    private int direction;
    private BigDecimal fee;
    private BigDecimal lateFeeFrozen;
    /**
     * loss and lateFeeFrozen are separate stored values; nothing here derives either one from
     * amount, fee or plRatio.
     */
    private BigDecimal loss;
    private int number;
    private String orderNum;
    private BigDecimal plRatio;
    private Integer productId;
    private String topRatio;
    private String volatility;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBottomRatio() {
        return bottomRatio;
    }

    public String getContract() {
        return contract;
    }

    public Long getCouponId() {
        return couponId;
    }

    public BigDecimal getCreatePrice() {
        return createPrice;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getDirection() {
        return direction;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public BigDecimal getLateFeeFrozen() {
        return lateFeeFrozen;
    }

    public BigDecimal getLoss() {
        return loss;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public BigDecimal getPlRatio() {
        return plRatio;
    }

    /**
     * Returns the boxed value, so assigning it to an int while unset throws NullPointerException.
     */
    public Integer getProductId() {
        return productId;
    }

    public String getTopRatio() {
        return topRatio;
    }

    public String getVolatility() {
        return volatility;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBottomRatio(String bottomRatio) {
        this.bottomRatio = bottomRatio;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCreatePrice(BigDecimal createPrice) {
        this.createPrice = createPrice;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setLateFeeFrozen(BigDecimal lateFeeFrozen) {
        this.lateFeeFrozen = lateFeeFrozen;
    }

    public void setLoss(BigDecimal loss) {
        this.loss = loss;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlRatio(BigDecimal plRatio) {
        this.plRatio = plRatio;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setTopRatio(String topRatio) {
        this.topRatio = topRatio;
    }

    /**
     * Stored as given; volatility is neither parsed nor range-checked.
     */
    public void setVolatility(String volatility) {
        this.volatility = volatility;
    }
}
