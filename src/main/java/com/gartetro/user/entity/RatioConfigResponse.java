/*
 * Holds a cashMax and cashMin pair as BigDecimal. Both stay null until set, and nothing here
 * checks that cashMin does not exceed cashMax.
 */
package com.gartetro.user.entity;

import java.math.BigDecimal;

public class RatioConfigResponse {

    private BigDecimal cashMax;

    private BigDecimal cashMin;

    public BigDecimal getCashMax() {
        return cashMax;
    }

    public BigDecimal getCashMin() {
        return cashMin;
    }

    public void setCashMax(BigDecimal cashMax) {
        this.cashMax = cashMax;
    }

    public void setCashMin(BigDecimal cashMin) {
        this.cashMin = cashMin;
    }
}
