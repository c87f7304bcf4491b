package com.gartetro.user.entity;

/**
 * Plain mutable holder grouping a phone number, an order number, a verification code and a pay
 * code. The constructor takes them in that order and all four are Strings, so swapping two
 * arguments still compiles.
 */
public class CardSignEntity {

    private String phone;
    private String orderNum;
    private String verifyCode;
    private String payCode;

    public CardSignEntity(String phone, String orderNum, String verifyCode, String payCode) {
        this.phone = phone;
        this.orderNum = orderNum;
        this.verifyCode = verifyCode;
        this.payCode = payCode;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }


}
