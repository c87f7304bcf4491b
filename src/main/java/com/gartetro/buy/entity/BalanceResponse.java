/*
 * Serializable holder of an account's balance, withdrawable balance and points balance, with one
 * plain getter and setter per field and no check tying the values together.
 */
package com.gartetro.buy.entity;

import java.io.Serializable;

public class BalanceResponse implements Serializable {
    //余额
    private double balance;
    //可提现余额字段
    private double canWithdrawBalance;

    /**
     * Points are held as an int, unlike the two double balances, so a fractional points value
     * cannot be stored here.
     */
    private int pointsBalance;

    public double getBalance() {
        return balance;
    }

    public double getCanWithdrawBalance() {
        return canWithdrawBalance;
    }

    public int getPointsBalance() {
        return pointsBalance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCanWithdrawBalance(double canWithdrawBalance) {
        this.canWithdrawBalance = canWithdrawBalance;
    }

    public void setPointsBalance(int pointsBalance) {
        this.pointsBalance = pointsBalance;
    }
}
