/*
 * Serializable bean holding balance figures in mixed types: a double balance, a BigDecimal
 * withdrawable amount, a String coin amount and an int points count.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceRequest implements Serializable {

    /**
     * As a double this can carry binary rounding error, unlike the BigDecimal amount below.
     */
    private double balance;
    private BigDecimal canWithdrawBalance;
    /**
     * Has a getter but no setter, so nothing in this class ever assigns it.
     */
    private String coinAmount;
    private int pointsBalance;

    public double getBalance() {
        return balance;
    }

    public BigDecimal getCanWithdrawBalance() {
        return canWithdrawBalance;
    }

    public String getCoinAmount() {
        return coinAmount;
    }

    public int getPointsBalance() {
        return pointsBalance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCanWithdrawBalance(BigDecimal canWithdrawBalance) {
        this.canWithdrawBalance = canWithdrawBalance;
    }

    public void setPointsBalance(int pointsBalance) {
        this.pointsBalance = pointsBalance;
    }
}
