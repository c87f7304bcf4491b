/*
 * Plain holder of two int amounts and a mobile string, with one getter and setter per field. No
 * rule links the fields, so availableAmount is not kept at or below totalAmount.
 */
package com.gartetro.buy.entity;

public class IconBean {

    /**
     * availableAmount : 可用数量
     * mobile : 联系电话
     * totalAmount : 分成总量
     */

    private int availableAmount;
    private String mobile;
    private int totalAmount;

    public int getAvailableAmount() {
        return availableAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
