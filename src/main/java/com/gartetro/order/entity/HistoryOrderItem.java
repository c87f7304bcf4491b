/*
 * Holds one order's values with open and close prices and times. Amounts, prices, fees and profit
 * or loss are BigDecimal, times are preformatted strings, and direction, quantity and order type
 * are ints. Besides the plain getters and setters it carries an isSpread flag that starts false
 * and does not depend on the other fields. Unlike the entity classes here that implement
 * Serializable, this one does not.
 */
package com.gartetro.order.entity;

import java.math.BigDecimal;

public class HistoryOrderItem {

    private BigDecimal amount;
    private BigDecimal closePrice;
    private String closeTimeStr;
    /**
     * couponId is a Long so it can be null; unboxing it into a long without a null check would
     * throw NullPointerException.
     */
    private Long couponId;
    private BigDecimal createPrice;
    private String createTimeStr;
    /**
     * direction and orderType are bare ints: this class defines no meaning for their values, and
     * they read 0 when unset.
     */
    private int direction;
    private BigDecimal fee;
    private BigDecimal lateFeeActual;
    private int number;
    private String orderNum;
    private int orderType;

    /**
     * The is/set naming makes this a bean property called spread, so bean tools see "spread"
     * rather than "isSpread".
     */
    public boolean isSpread() {
        return isSpread;
    }

    public void setSpread(boolean spread) {
        isSpread = spread;
    }

    private boolean isSpread = false;

    /**
     * BigDecimal values should be compared with compareTo, since equals also compares scale and
     * treats 1.0 and 1.00 as different.
     */
    private BigDecimal plAmount;
    private String productName;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getClosePrice() {
        return closePrice;
    }

    public String getCloseTimeStr() {
        return closeTimeStr;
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

    public BigDecimal getLateFeeActual() {
        return lateFeeActual;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getOrderType() {
        return orderType;
    }

    public BigDecimal getPlAmount() {
        return plAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setClosePrice(BigDecimal closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTimeStr(String closeTimeStr) {
        this.closeTimeStr = closeTimeStr;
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

    public void setLateFeeActual(BigDecimal lateFeeActual) {
        this.lateFeeActual = lateFeeActual;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPlAmount(BigDecimal plAmount) {
        this.plAmount = plAmount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
