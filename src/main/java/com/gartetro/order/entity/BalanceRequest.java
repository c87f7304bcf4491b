/*
 * Holds a balance and a withdrawable balance as doubles and a points balance as an int. Plain
 * getters and setters store the values without checks, and unset fields read as 0.
 */
package com.gartetro.order.entity;

import java.io.Serializable;

public class BalanceRequest implements Serializable {
    private double balance;

    public double getBalance() {
        return balance;
    }

    public double getCanWithdrawBalance() {
        return canWithdrawBalance;
    }

    private double canWithdrawBalance;

    public int getPointsBalance() {
        return pointsBalance;
    }

    private int pointsBalance;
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
