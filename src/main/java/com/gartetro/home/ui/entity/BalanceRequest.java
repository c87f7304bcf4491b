/*
 * Holds an account's balance, a withdrawable balance and a points balance, with plain accessors;
 * the two money amounts are doubles and the points are a whole number.
 */
package com.gartetro.home.ui.entity;

import java.io.Serializable;

public class BalanceRequest implements Serializable {

    private double balance;
    private double canWithdrawBalance;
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
